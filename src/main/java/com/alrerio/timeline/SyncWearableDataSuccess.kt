/*
 * On success, calls showStepSync with false and shows the current time as the last-synced date.
 */
package com.alrerio.timeline

import com.alrerio.util.ApplicationConstant
import java.util.Calendar

internal fun TimelinePresenter.syncWearableDataMain() {
    view.showStepSync(false)
    view.showLastSyncedDate(ApplicationConstant.DATE_FORMAT_WITH_HOUR_MINUTE.format(Calendar.getInstance().time))
}
