/*
 * Request body carrying one date string, which defaults to empty.
 */
package com.alrerio.api.model.activity

data class LogActivityRequestBody(
    val date: String = ""
)
