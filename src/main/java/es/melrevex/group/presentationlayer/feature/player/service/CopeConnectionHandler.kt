/*
 * Tracks network availability for playback and holds the pieces needed to react to losing it.
 * `hasConexion` checks the current connection, `networkReceiver` calls `onReconnectionListener`
 * when a connectivity broadcast reports a connected network, and `runnableForWaitingConexion`
 * calls `onNoReconnectionListener` when the shared `handler` runs it, with
 * `timeForWatingConection` as the wait length.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler

/**
 * handler cope para la conexión
 *
 */
class CopeConnectionHandler(
    private val onNoReconnectionListener: () -> Unit,
    private val onReconnectionListener: () -> Unit
) {
    /**
     * `Handler()` binds to the Looper of the constructing thread, so this object must be created
     * on a thread that has one, and posted runnables run there.
     */
    val handler = Handler()
    val runnableForWaitingConexion = Runnable { onNoReconnectionListener.invoke() }

    fun hasConexion(context: Context): Boolean {
        val connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        val cm: ConnectivityManager? =
            if (connectivityService is ConnectivityManager) connectivityService else null
        var networkInfo: NetworkInfo? = null
        if (cm != null) {
            networkInfo = cm.activeNetworkInfo
        }
        // A network that is still connecting counts as available; a missing service or no active
        // network yields false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    /**
     * Wait length in milliseconds: 60000 is one minute.
     */
    var timeForWatingConection: Long = 60000

    val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.action)) {
                val networkInfo =
                    intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                // Only the CONNECTED state triggers reconnection, so CONNECTING or DISCONNECTED
                // broadcasts, or ones without network info, are ignored.
                if (networkInfo != null && networkInfo.detailedState == NetworkInfo.DetailedState.CONNECTED) {
                    onReconnectionListener.invoke()
                }
            }
        }
    }
}
