package com.alrerio.wearable

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alrerio.R
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import com.alrerio.timeline.TimelineBaseActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** Opens the timeline drawer's wearable entry: the setup screen, or the manage screen once one is connected. */
fun wearable(home: TimelineBaseActivity): Activity {
    home.binding.mainNaviagationView.menu.performIdentifierAction(R.id.wear, 0)
    return AppHost.follow()
}

/** The browser on Fitbit's authorize [page]: the user allows the app, and the page's redirect is the app's deep link. */
fun allowOnFitbit(page: Intent): Intent {
    val authorize = Request.Builder().url(AppHost.fitbit.baseUrl + "oauth2/authorize?" + page.data!!.encodedQuery).build()
    val redirect = OkHttpClient.Builder().followRedirects(false).build().newCall(authorize).execute().use { it.header("Location")!! }
    val link = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
    val target = AppHost.app.packageManager.resolveActivity(link, 0)!!.activityInfo
    return link.setClassName(target.packageName, target.name)
}

/** The paid client connects Fitbit from the drawer and lands on the timeline the app opens. */
fun connectFitbit(): TimelineBaseActivity {
    AppHost.boot()
    (wearable(clientOnTimeline()) as WearableSetupActivity).binding.connectFitbitButton.performClick()
    AppHost.launch<WearableConnectingActivity>(allowOnFitbit(AppHost.nextStarted()!!))
    return AppHost.follow()
}

/** On the setup screen, the user taps Google Fit and allows its permissions on Google's consent screen; returns what the app asked to start. */
fun connectGoogleFit(setup: WearableSetupActivity, allow: Boolean = true): Intent? {
    setup.binding.connectGoogleFitButton.performClick()
    val consent = shadowOf(setup).nextStartedActivityForResult
    check(consent.requestCode == setup.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE)
    while (AppHost.nextStarted() != null) Unit
    shadowOf(setup).receiveResult(consent.intent, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
    return AppHost.nextStarted()
}
