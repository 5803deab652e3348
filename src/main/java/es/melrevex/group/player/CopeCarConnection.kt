/*
 * Contract for tracking whether a car projection connection is active, with explicit initialize
 * and clear steps.
 */
package es.melrevex.group.player

import android.content.Context

interface CopeCarConnection {
    fun isNotInitialized(): Boolean
    fun isConnected(): Boolean
    fun initialize(context: Context, listener: CopeCarConnectionListener)
    fun clear(context: Context)
}
