/*
 * Forms a request body with a user id, a from/to date range held as plain strings, and a
 * BodyStatus. Gson uses each constructor property's annotated key, and every property defaults to
 * null.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

class LogWeightRequest(@SerializedName("userId")
                       var userId: String? = null,
                       @SerializedName("fromDate")
                       var fromDate: String? = null,
                       @SerializedName("toDate")
                       var toDate: String? = null,
                       @SerializedName("bodyStatus")
                       var bodyStatus: BodyStatus? = null)
