package com.alrerio.api.model.chat

/**
 * This class handles the Request Body for Logging Events.
 */
data class EventRequestBody(val d: List<Event>) {
    /**
     * type defaults to "event"; evtData keys and values must be strings.
     */
    data class Event(
        val identity: String,
        val type: String = "event",
        val evtName: String,
        val evtData: HashMap<String, String>
    )
}
