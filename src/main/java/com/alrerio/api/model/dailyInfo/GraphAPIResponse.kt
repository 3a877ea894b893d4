/*
 * Paged list of GraphList entries with a cursor and a total count.
 */
package com.alrerio.api.model.dailyInfo

class GraphAPIResponse {
    var cursor: String? = null
    var list: List<GraphList>? = null
    var totalCount = 0
}
