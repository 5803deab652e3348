/*
 * Callbacks for entering and leaving Android Auto projection, as raised by CopeCarConnectionImpl.
 */
package es.melrevex.group.player

interface CopeCarConnectionListener {
    fun onAndroidAutoConnect()
    fun onAndroidAutoDisconnect()
}
