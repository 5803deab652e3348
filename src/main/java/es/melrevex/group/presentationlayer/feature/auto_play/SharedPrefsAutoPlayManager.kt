/*
 * Reads and writes one boolean under a fixed key in whatever SharedPreferences the caller passes.
 * The object holds no state of its own, so both calls must get the same preferences to see each
 * other's value.
 */
package es.melrevex.group.presentationlayer.feature.auto_play

import android.content.SharedPreferences

/**
 * Whether the live radio starts playing on its own when the app opens, kept in the app's
 * preferences ("cope_prefs").
 */
object SharedPrefsAutoPlayManager {

    private const val AUTO_PLAY_PREFERENCE = "autoplay_preference"

    /**
     * False until the user turns it on.
     */
    fun isAutoPlayEnabled(prefs: SharedPreferences): Boolean =
        prefs.getBoolean(AUTO_PLAY_PREFERENCE, false)

    fun saveAutoPlayPreference(prefs: SharedPreferences, isEnabled: Boolean) {
        with(prefs.edit()) {
            putBoolean(AUTO_PLAY_PREFERENCE, isEnabled)
            // apply() updates memory at once and writes to disk later, so a read right after
            // already sees the new value.
            apply()
        }
    }
}
