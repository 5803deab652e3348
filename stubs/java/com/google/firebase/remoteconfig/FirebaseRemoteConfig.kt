// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves.
// There is no Firebase backend to fetch from and the app sets no in-app defaults, so a fetch activates
// nothing and every key reads as the SDK's static default ("" and false), answered through the served
// play-services-tasks Task classes.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Answers false: no newly fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** No value is active for any key, so each reads as the static default. */
    fun getString(key: String): String = DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean = DEFAULT_VALUE_FOR_BOOLEAN

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
