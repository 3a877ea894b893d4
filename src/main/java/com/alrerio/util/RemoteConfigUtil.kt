package com.alrerio.util

import com.alrerio.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Settings read from Firebase Remote Config. Until a fetch succeeds, the values are the defaults
 * in res/xml/remote_config_defaults.xml.
 */
object RemoteConfigUtil {
    val remoteConfig: FirebaseRemoteConfig
        @JvmName("remoteConfig") get() = FirebaseRemoteConfig.getInstance()

    fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfig

    // A failed fetch (e.g. offline) leaves the defaults or the last activated values in place.
    fun setRemoteConfig() {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
    }

    enum class Field(val value: String) {
        BASE_URL("base_url"),
        AUTH0_CLIENT_ID("auth0_client_id"),
        AUTH0_DOMAIN("auth0_domain"),
        AUTH0_AUDIENCE("auth0_audience"),
        FITBIT_BASE_URL("fitbit_base_url")
    }
}
