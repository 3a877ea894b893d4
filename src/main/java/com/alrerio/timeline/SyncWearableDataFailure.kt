package com.alrerio.timeline

/**
 * Stops the indicator and passes the error message, which may be null.
 */
internal fun TimelinePresenter.showSyncWearableFailure(e: Exception) {
    view.showStepSync(false, e.message)
}
