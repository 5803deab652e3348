/*
 * Starts the music playback service whenever a broadcast reaches this receiver, then asks the
 * player bridge to play a fixed stream URL. The receiver is its own coroutine scope on the main
 * thread and hands itself to playAudio as that scope.
 */
package es.melrevex.group.presentationlayer.feature.alarm_clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.feature.player.service.CopeMusicService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.named

class AlarmClockReceiver : BroadcastReceiver(), CoroutineScope, KoinComponent {
    // Resolved on first use: a manifest receiver can be created before the Application starts Koin.

    private val job = Job()
    /**
     * Coroutines launched in this scope run on the main thread and are children of this receiver's
     * single Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val playerBridge: PlayerDomainBridge by lazy { get<PlayerDomainBridge>(named("playerDomainBridge")) }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("", "")
        Intent(context, CopeMusicService::class.java).also { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.i("BaseMusicService", "startService AlarmClockReceiver")
                context?.startForegroundService(intent)
            } else
                context?.startService(intent)
        }
        // Passing this makes playback work run in the receiver's Main-plus-job context.
        playerBridge.playAudio(true, "https://radio-stream.example/live/stream.mp3.m3u", AudioType.Streaming, 0L, this)
    }

}
