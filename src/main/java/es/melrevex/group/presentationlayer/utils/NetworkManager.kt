/*
 * Reports the active network's connection type as a lowercase name, or "none", by asking the
 * platform's ConnectivityManager each time the property is read.
 */
package es.melrevex.group.presentationlayer.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells the kind of network the device is on, for error reports: the active network's type name
 * in lower case ("wifi", "mobile", ...), or "none" when there is no connection.
 */
class NetworkManager(private val context: Context) {

    val networkType: String
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkInfo = connectivityManager?.activeNetworkInfo
            val typeName: String? = networkInfo?.typeName
            // Returns "none" also when the manager is missing, or when a network is known but not
            // connected.
            return if (networkInfo?.isConnected == true && typeName != null) typeName.lowercase() else "none"
        }
}
