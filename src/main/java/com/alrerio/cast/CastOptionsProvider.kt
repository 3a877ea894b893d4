/*
 * Gives the Google Cast framework its setup: a CastOptions that names one receiver application id,
 * and no extra session providers beyond the default ones.
 */
package com.alrerio.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(appContext: Context): CastOptions {
        val builder = CastOptions.Builder()
        builder.setReceiverApplicationId("CAST_RECEIVER_APP_ID")
        return builder.build()
    }

    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider> {
        return ArrayList()
    }
}
