/*
 * Watches the CarConnection type LiveData with a forever observer and forwards connect and
 * disconnect transitions to one listener. initialize registers only once, and clear removes the
 * observer and resets all state. connectionType stays null until the first value arrives, so
 * isNotInitialized reports whether any value has been seen.
 */
package es.melrevex.group.player

import android.content.Context
import android.util.Log

import androidx.car.app.connection.CarConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import org.koin.core.KoinComponent

class CopeCarConnectionImpl : KoinComponent, CopeCarConnection {

    /**
     * Null before the first emission and after clear.
     */
    private var connectionType: Int? = null
    private var listener: CopeCarConnectionListener? = null
    private var carConnectionObserver: Observer<Int>? = null
    private var carConnectionType: LiveData<Int>? = null

    override fun initialize(context: Context, listener: CopeCarConnectionListener) {
        Log.i("BaseMusicService", "CopeCarConnection initialize: $context")
        this.listener = listener

        try {
            // Registers only when no observer is held yet, so a repeated
            // initialize just swaps the listener.
            if (carConnectionObserver == null) {
                val observer = Observer<Int> { onConnectionChange(it) }
                val type = CarConnection(context.applicationContext).type
                // observeForever is not bound to a lifecycle, so the observer stays registered
                // until clear removes it.
                type.observeForever(observer)
                carConnectionType = type
                carConnectionObserver = observer
            }
        } catch (e: Exception){
            Log.e("BaseMusicService", "CopeCarConnection initialize $context $e")
        }

    }

    override fun clear(context: Context) {
        Log.i("BaseMusicService", "CopeCarConnection clear: $context")
        listener = null
        connectionType = null
        carConnectionObserver?.let {
            carConnectionType?.removeObserver(it)
            carConnectionObserver = null
            carConnectionType = null
        }
    }

    override fun isConnected(): Boolean {
        return connectionType != null && connectionType == CarConnection.CONNECTION_TYPE_PROJECTION
    }

    override fun isNotInitialized(): Boolean {
        return connectionType == null
    }


    private fun onConnectionChange(newConnectionType: Int) {
        // For example, null to PROJECTION calls onAndroidAutoConnect and PROJECTION to PROJECTION
        // calls nothing. PROJECTION to NATIVE stores the new type silently, so a later
        // NOT_CONNECTED still fires onAndroidAutoDisconnect.
        val connectionChange = connectionType == null || connectionType != newConnectionType
        connectionType = newConnectionType
        when {
            connectionChange && connectionType == CarConnection.CONNECTION_TYPE_PROJECTION -> {
                listener?.onAndroidAutoConnect()
            }
            connectionChange && (connectionType == CarConnection.CONNECTION_TYPE_NOT_CONNECTED) -> {
                listener?.onAndroidAutoDisconnect()
            }
            else -> {
            }
        }
    }
}
