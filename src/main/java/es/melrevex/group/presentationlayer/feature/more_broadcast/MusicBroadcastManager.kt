/*
 * Stores the chosen broadcast label in SharedPreferences under the "Broadcast" key and reads it
 * back. Whenever the audio is on demand, it returns the fixed label "Tiempo de Juego" instead.
 * refreshStatusBar is separate from the stored label and recolors the activity's status bar while
 * cycling the player fragment.
 */
package es.melrevex.group.presentationlayer.feature.more_broadcast

import android.content.Context
import android.content.SharedPreferences
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import es.melrevex.group.domainlayer.feature.player.AudioType

object MusicBroadcastManager {

    /**
     * On-demand audio never touches prefs; otherwise a null prefs gives null and a missing key
     * gives the empty string.
     */
    fun getMusicBroadcast(audioType: AudioType, prefs: SharedPreferences?): String? {
        return if (audioType.isOnDemand) {
            "Tiempo de Juego"
        } else {
            prefs?.getString("Broadcast", "")
        }
    }

    fun saveBroadcastPreferences(preferences: SharedPreferences, valor: String) {
        val editor = preferences.edit()
        editor.putString("Broadcast", valor)
        editor.apply()
    }

    /**
     * Writes the same label that getMusicBroadcast returns for on-demand audio.
     */
    fun restartBroadcastPreferences(preferences: SharedPreferences, context: Context?) {
        saveBroadcastPreferences(preferences, "Tiempo de Juego")
    }

    fun refreshStatusBar(context: Context?, primaryColor: Int) {
        // Nothing happens unless context is an AppCompatActivity holding a fragment tagged
        // "PlayerFragment".
        val fragment = (context as? AppCompatActivity)?.supportFragmentManager?.findFragmentByTag("PlayerFragment")
        fragment?.also { thisFragment ->
            (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()?.apply {
                // Detaching and re-attaching in one transaction makes the fragment rebuild its
                // view, while the window flags and color below change at once, before commit runs.
                detach(thisFragment)
                (context as? AppCompatActivity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                (context as? AppCompatActivity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                (context as? AppCompatActivity)?.window?.statusBarColor = (context as? AppCompatActivity)?.resources?.getColor(primaryColor)!!
                attach(thisFragment)
                commit()
            }
        }
    }
}
