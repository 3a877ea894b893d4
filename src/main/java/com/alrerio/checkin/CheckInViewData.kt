/*
 * Serializable check-in record pairing progress photo stats with optional graph data, so it can
 * travel in an Intent extra.
 */
package com.alrerio.checkin

import com.alrerio.api.model.checkin.CustomGraphData
import com.alrerio.api.model.checkin.ProgressPhotoStats

import java.io.Serializable

class CheckInViewData (
    val progressPhoto: ProgressPhotoStats,
    val graphData: CustomGraphData? = null
) : Serializable {
}
