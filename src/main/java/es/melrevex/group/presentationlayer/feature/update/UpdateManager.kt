/*
 * Declares the remote update checks: fetching parameters as a Task, reading the texts to show,
 * recording a suggested update and dispatching to one of four callbacks.
 */
package es.melrevex.group.presentationlayer.feature.update

import com.google.android.gms.tasks.Task

interface UpdateManager {
    fun fetchParameters(): Task<Boolean>
    fun getMaintenanceText(): String
    fun getForceUpdateText(): String
    fun getSuggestUpdateText(): String
    fun suggestedUpdateForThisVersion()
    fun checkForUpdates(
        actionForMaintenance: () -> Unit,
        actionForForce: () -> Unit,
        actionForSuggest: () -> Unit,
        actionForNoUpdate: () -> Unit
    )
}
