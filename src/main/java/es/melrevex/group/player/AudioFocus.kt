/*
 * Requests and abandons system audio focus for media playback and turns focus changes into calls
 * on one listener. A transient loss that allows ducking is handled here by halving the music
 * stream volume, and the next gain restores the saved level instead of reaching the listener. The
 * flags ducked, lossWhileDucked and lossTransient carry state from one focus event to the next. On
 * API 26+ dropAudioFocus abandons the request object built by requestAudioFocus, or falls back to
 * the legacy abandon call if none was built.
 */
package es.melrevex.group.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.util.Log

class AudioFocus(context: Context) : AudioManager.OnAudioFocusChangeListener{

    interface AudioFocusChangeListener {
        fun focusLoss(isTransient: Boolean)
        fun focusGain(fromTransient: Boolean)
    }
    private var callbacks: AudioFocusChangeListener? = null
    private var streamVolume: Int = 0
    /**
     * True between a duckable loss and the gain that restores the volume.
     */
    private var ducked: Boolean = false
    /**
     * Set when a full or transient loss arrives while ducked, so the following gain is still
     * reported to the listener.
     */
    private var lossWhileDucked: Boolean = false
    /**
     * Starts true, so a gain reported before any loss is passed to the listener as coming from a
     * transient loss.
     */
    private var lossTransient: Boolean = true

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var mFocusRequest: AudioFocusRequest? = null

    fun setCallback(audioListener: AudioFocusChangeListener) {
        callbacks = audioListener
    }

    fun requestAudioFocus(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                setOnAudioFocusChangeListener(this@AudioFocus)
                setAudioAttributes(AudioAttributes.Builder().run {
                    setUsage(AudioAttributes.USAGE_MEDIA)
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    build()
                })
                setWillPauseWhenDucked(false)
                // With delayed gain accepted, the request can return AUDIOFOCUS_REQUEST_DELAYED,
                // which is not GRANTED, so this method returns false and the grant arrives later
                // through onAudioFocusChange.
                setAcceptsDelayedFocusGain(true)
                build()
            }

            AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(mFocusRequest!!)
        } else {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    fun dropAudioFocus() {
        Log.i("AudioFocusCope", "dropAudioFocus")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            mFocusRequest != null
        ) {
            audioManager.abandonAudioFocusRequest(mFocusRequest!!)
        } else {
            audioManager.abandonAudioFocus(this)
        }
    }

    private fun lowerVolume() {
        ducked = true
        lossWhileDucked = false
        // The pre-duck level is saved for riseVolume; for example 15 is saved and the stream drops
        // to 7, because toInt truncates 7.5.
        streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (streamVolume * 0.5).toInt(),
            0
        )
    }

    private fun riseVolume() {
        ducked = false
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                streamVolume,
                0
        )
    }

    override fun onAudioFocusChange(focusChange: Int) {
        Log.i("AudioFocusCope", "Audiofocus: $focusChange")
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> focusLoss(true)
            AudioManager.AUDIOFOCUS_LOSS           -> focusLoss(false)
            AudioManager.AUDIOFOCUS_GAIN           -> {
                // A gain after ducking restores the volume. Callbacks are told only if a loss was
                // reported to them while ducked.
                if (ducked == true) {
                    riseVolume()
                    if (lossWhileDucked) focusGain()
                }
                else                 focusGain()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> lowerVolume()
        }
    }

    private fun focusLoss(isTransient: Boolean){
        lossTransient = isTransient
        // Leaves ducked untouched, so the next gain still restores the saved volume before
        // notifying.
        if (ducked) lossWhileDucked = true
        callbacks?.focusLoss(isTransient)
    }

    private fun focusGain(){
        // Reports whether the most recent loss was transient, not whether a loss happened since
        // the last gain.
        callbacks?.focusGain(lossTransient)
    }
}
