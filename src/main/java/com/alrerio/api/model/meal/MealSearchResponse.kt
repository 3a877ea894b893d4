/*
 * One page of meal search results, with the total count and the cursor for the next page.
 */
package com.alrerio.api.model.meal

class MealSearchResponse {
    var totalCount = 0
    var nextCursor: String? = null
    var list: List<MealSearchInfo> = emptyList()
}
