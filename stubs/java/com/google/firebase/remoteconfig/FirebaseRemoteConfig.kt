// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves.
// There is no Firebase backend to fetch from: it keeps the values set on it (setDefaultsAsync) and
// answers getString and getBoolean from them, or the SDK's static defaults ("" and false) for a key
// without one, through the served play-services-tasks Task classes.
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

    private val values = mutableMapOf<String, Any>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        values.putAll(defaults)
        return Tasks.forResult(null)
    }

    /** Answers false: no newly fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = values[key]?.toString() ?: DEFAULT_VALUE_FOR_STRING

    /**
     * Only the string true, in any case, counts as true here, while Remote Config also reads
     * values such as 1, yes and on as true.
     */
    fun getBoolean(key: String): Boolean = values[key]?.toString()?.toBoolean() ?: DEFAULT_VALUE_FOR_BOOLEAN

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
