/*
 * Player-status callback for views, with default helpers that start and stop CopeMusicService from
 * any Context; stopService first checks that the service is running.
 */
package es.melrevex.group.presentationlayer.feature.player

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.feature.player.service.CopeMusicService

interface ViewPlayerStatusListener : PlayerControllerViewListener {
    fun setPlayerStatusView(status: PlayerViewStateEnum)

    fun startService(context: Context) {
        try {
            Log.i("BaseMusicService", "startService")
            val serviceIntent = Intent(context, CopeMusicService::class.java)
            // From API 26 the foreground variant is used, which obliges the service to call
            // startForeground shortly after starting. Any exception is logged and swallowed, so a
            // failed start is silent to the caller.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }

        } catch (e: Exception) {
            Log.e("ViewPlayerStatusListener", e.toString())
        }
    }

    fun stopService(context: Context) {
        if (isMyServiceRunning(context)) {
            context.stopService(Intent(context, CopeMusicService::class.java))
        }
    }

    private fun isMyServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            Log.d("ViewPlayerListener", "Service:" + service.service.className + ", Class: " + CopeMusicService::class.java.name)
            // Matches on both package and class name; a running service from another package with
            // the same class name is not counted.
            if (context.packageName == service.service.packageName && service.service.className == CopeMusicService::class.java.name) {
                return true
            }
        }
        return false
    }
}
