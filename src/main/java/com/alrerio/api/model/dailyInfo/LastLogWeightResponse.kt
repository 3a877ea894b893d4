/*
 * Same paged shape as GraphAPIResponse: a cursor, GraphList entries and a total count.
 */
package com.alrerio.api.model.dailyInfo

class LastLogWeightResponse {
    var cursor: String? = null
    var list: List<GraphList>? = null
    var totalCount = 0
}
