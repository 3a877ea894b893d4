/*
 * Body measurements as floats, each starting at zero until set.
 */
package com.alrerio.api.model.dailyInfo

class BodyStatus {
    var weight = 0f
    var chest = 0f
    var hip = 0f
    var waist = 0f
}
