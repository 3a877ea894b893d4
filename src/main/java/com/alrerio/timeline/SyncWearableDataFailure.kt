/*
 * On sync failure, calls the view's showStepSync with false and the exception message.
 */
package com.alrerio.timeline

internal fun TimelinePresenter.syncWearableDataError(e: Exception) {
    view.showStepSync(false, e.message)
}
