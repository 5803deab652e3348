/*
 * Decides between maintenance, forced update, suggested update or nothing, from Firebase Remote
 * Config values plus one local SharedPreferences entry. fetchParameters should finish before
 * checkForUpdates; until then Remote Config returns its last activated or default values. Versions
 * are compared numerically, part by part, after letters and hyphens are stripped from the
 * installed version name. suggestedUpdateForThisVersion stores the current version, so a
 * suggestion is shown only once per installed version.
 */
package es.melrevex.group.presentationlayer.feature.update

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.koin.core.KoinComponent

/**
 * This key belongs to SharedPreferences; the other keys name Remote Config parameters.
 */
private const val PREF_UPDATE_SUGGESTED = "UPDATE_SUGGESTED"
private const val APP_IN_MAINTENANCE = "APP_IN_MAINTENANCE"
private const val MAINTENANCE_TEXT = "MAINTENANCE_TEXT"
private const val MIN_ANDROID_VERSION = "MIN_ANDROID_VERSION"
private const val FORCE_UPDATE_TEXT = "FORCE_UPDATE_TEXT"
private const val LAST_ANDROID_VERSION = "LAST_ANDROID_VERSION"
private const val SUGGEST_UPDATE_TEXT = "SUGGEST_UPDATE_TEXT"

class UpdateManagerImpl(private val context: Context) : UpdateManager,
    KoinComponent {

    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val prefs: SharedPreferences =
        context.getSharedPreferences(
            "cope_prefs",
            Context.MODE_PRIVATE
        )

    /**
     * A zero minimum interval lets each fetch go to the server instead of being throttled to
     * cached values.
     */
    private val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(0)
        .build()

    override fun fetchParameters(): Task<Boolean> {
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The Task yields true when newly fetched values were activated, false when the active
        // values were already current.
        return firebaseRemoteConfig.fetchAndActivate()
    }

    override fun checkForUpdates(
        actionForMaintenance: () -> Unit,
        actionForForce: () -> Unit,
        actionForSuggest: () -> Unit,
        actionForNoUpdate: () -> Unit
    ) {
        val appVersion = getAppVersion()

        // The branch order sets precedence: maintenance beats a forced update, which beats a
        // suggestion. A suggestion runs only if the latest version is newer and this version has
        // not been recorded yet.
        when {
            isAppInMaintenance() -> actionForMaintenance()
            shouldForceUpdate(appVersion) -> actionForForce()
            wasUpdateSuggestedBefore(appVersion) || !shouldSuggestUpdate(appVersion) -> actionForNoUpdate()
            else -> actionForSuggest()
        }
    }

    override fun getMaintenanceText(): String {
        return firebaseRemoteConfig.getString(MAINTENANCE_TEXT)
    }

    override fun getForceUpdateText(): String {
        return firebaseRemoteConfig.getString(FORCE_UPDATE_TEXT)
    }

    override fun suggestedUpdateForThisVersion() {
        prefs.edit().putString(PREF_UPDATE_SUGGESTED, getAppVersion()).apply()
    }

    override fun getSuggestUpdateText(): String {
        return firebaseRemoteConfig.getString(SUGGEST_UPDATE_TEXT)
    }

    private fun getAppVersion(): String {
        val version: String =
            try {
                // A null versionName becomes an empty string.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                Log.i("UpdateManager : getAppVersion", e.toString())
                return ""
            }

        //Quita letras y guiones de la versión de la aplicación
        return "[a-zA-Z]|-".toRegex().replace(version, "")
    }

    private fun isAppInMaintenance(): Boolean {
        return firebaseRemoteConfig.getBoolean(APP_IN_MAINTENANCE)
    }

    private fun shouldForceUpdate(appVersion: String): Boolean {
        val minVersionForUpdate = firebaseRemoteConfig.getString(MIN_ANDROID_VERSION)
        return isVersionGreater(minVersionForUpdate, appVersion)
    }

    /**
     * Returns true only if version is strictly newer, e.g. "1.10" against "1.9" compares 10 > 9
     * and returns true. Missing or non-numeric parts count as 0, so "2.0" equals "2" and returns
     * false.
     */
    private fun isVersionGreater(version: String, other: String): Boolean {
        val versionParts = version.split(".").map { it.trim().toLongOrNull() ?: 0L }
        val otherParts = other.split(".").map { it.trim().toLongOrNull() ?: 0L }
        for (i in 0 until maxOf(versionParts.size, otherParts.size)) {
            val versionPart = versionParts.getOrElse(i) { 0L }
            val otherPart = otherParts.getOrElse(i) { 0L }
            if (versionPart != otherPart) return versionPart > otherPart
        }
        return false
    }

    private fun wasUpdateSuggestedBefore(appVersion: String): Boolean {
        // An exact string match, so after an app update the stored version differs and a
        // suggestion can be shown again.
        return prefs.getString(PREF_UPDATE_SUGGESTED, "") == appVersion
    }

    private fun shouldSuggestUpdate(appVersion: String): Boolean {
        val lastAndroidVersion = firebaseRemoteConfig.getString(LAST_ANDROID_VERSION)
        return isVersionGreater(lastAndroidVersion, appVersion)
    }

}
