/*
 * Pairs a total count, 0 unless set, with a nullable list of ActivityList items.
 */
package com.alrerio.api.model.coach

class ActivityResponse {
    var totalCount: Int = 0
    var list: List<ActivityList>? = null
}
