package es.melrevex.group.presentationlayer.utils

/**
 * The interface that notifies about changes in the broadcast label text.
 */
interface BroadcastLabelListener {

    /**
     * Called when the new broadcast selected.
     *
     * @param stationName The name of the selected broadcast.
     */
    fun onNewBroadcastSelected(stationName: String)
}
