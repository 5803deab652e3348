/*
 * Builds the media-style notification for the audio player from either the current media info or
 * the current program, and lets subclasses supply icons, channel, receivers and the player bridge.
 * Callers go through buildNotification, which first makes sure the notification channel exists on
 * Android O and later, then calls createNotification. That method turns its input into a
 * NotificationMediaVo and picks one of two layouts from the bridge's audio type. Live streams get
 * a single play or pause button. On-demand media gets rewind, play or pause and forward buttons.
 * Each button sends a media-button intent tied to the given MediaSessionCompat.
 */
package es.melrevex.group.presentationlayer.feature.player.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import androidx.core.content.ContextCompat
import androidx.media.session.MediaButtonReceiver

import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.player.SdosPlayerStatusEnum
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.MediaVo
import es.melrevex.group.presentationlayer.domain.NotificationMediaVo
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.utils.MediaUtils

abstract class BaseNotificationPlayer(protected val context: Context) {
    /**
     * Uses the passed context, not the stored one, and cancels only id 4, so whatever posts the
     * notification must use that same id for this to remove it.
     */
    fun removePlayerNotification(context: Context) {
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.cancel(4)
    }

    fun buildNotification(
        programVo: ProgramVo?, mediaInfoVo: MediaInfoVo?,
        status: SdosPlayerStatusEnum, mMediaSession: MediaSessionCompat, bitmap: Bitmap?
    ): NotificationCompat.Builder {
        // Channels exist only from API 26 on; older builders are created without a channel id
        // further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        return createNotification(programVo, mediaInfoVo, status, mMediaSession, bitmap)
    }

    /**
     * Runs on every build on O and later, and the platform keeps an existing channel with the same
     * id. Low importance means the notification shows without sound.
     */
    protected fun createChannel() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_LOW
        )
        channel.description =
            context.getString(R.string.notification_description)
        // A single zero-length entry in the vibration pattern.
        channel.vibrationPattern = longArrayOf(0L)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Resolved from resources on each read rather than cached.
     */
    private val notificationColor: Int
        @ColorInt get() = ContextCompat.getColor(
            context, R.color.control_center_bg
        )

    @SuppressLint("RestrictedApi")
    private fun createNotification(
        program: ProgramVo?,
        mediaInfo: MediaInfoVo?,
        status: SdosPlayerStatusEnum,
        mMediaSession: MediaSessionCompat,
        bitmap: Bitmap?
    ): NotificationCompat.Builder {
        val builder: NotificationCompat.Builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(context, channelId)
            } else {
                NotificationCompat.Builder(context)
            }
        val mediaVo: NotificationMediaVo = updateMediaSession(program, mediaInfo, bitmap)

        // Both Streaming and VideoStreaming count as live here. Every other audio type, null
        // included, falls to the on-demand layout.
        return if (playerManager.audioRingingType == AudioType.Streaming || playerManager.audioRingingType == AudioType.VideoStreaming) {
            createBuilderForLive(
                builder,
                mediaVo,
                status,
                mMediaSession,
                bitmap
            )
        } else { // On demand
            createBuilderForOnDemand(
                builder,
                mediaVo,
                status,
                mMediaSession,
                bitmap
            )
        }
    }

    @SuppressLint("RestrictedApi")
    private fun createBuilderForLive(
        builder: NotificationCompat.Builder,
        mediaVo: NotificationMediaVo,
        status: SdosPlayerStatusEnum,
        mMediaSession: MediaSessionCompat,
        bitmap: Bitmap?
    ): NotificationCompat.Builder {
        // A live title or subtitle equal to either of the two fixed labels is replaced by the
        // localized live label. Any other text is shown as given.
        builder.setContentTitle(if ((mediaVo.title == "Directo 1" || mediaVo.title == "Directo 2")) context.getString(R.string.player_live_label_replace) else mediaVo.title)
        builder.setContentText(if ((mediaVo.subtitle == "Directo 1" || mediaVo.subtitle == "Directo 2")) context.getString(R.string.player_live_label_replace) else mediaVo.subtitle)
        builder.setLargeIcon(bitmap)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setContentIntent(createPendingIntent())
        builder.setSmallIcon(drawableIconNotification)
        builder.color = notificationColor
        builder.setShowWhen(false)
        builder.setAutoCancel(true)
        builder.setDeleteIntent(createDeletePendingIntent())

        // Only one action is added, so index 0 in the compact view below refers to the play or
        // pause button.
        builder.addAction(addActionForState(status))
        builder.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0)
                .setMediaSession(mMediaSession.sessionToken)
        )
        // The notification stays ongoing only while playing, so once paused the user can swipe it
        // away, which fires the delete intent.
        builder.setOngoing(status === SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PLAYING)

        return builder
    }

    @SuppressLint("RestrictedApi")
    private fun createBuilderForOnDemand(
        builder: NotificationCompat.Builder,
        mediaVo: NotificationMediaVo,
        status: SdosPlayerStatusEnum,
        mMediaSession: MediaSessionCompat,
        bitmap: Bitmap?
    ): NotificationCompat.Builder {
        builder.setContentTitle(mediaVo.title)
        builder.setContentText(mediaVo.subtitle)
        builder.setLargeIcon(bitmap)
        builder.setContentIntent(createPendingIntent())
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setSmallIcon(drawableIconNotification)
        builder.color = notificationColor
        builder.setShowWhen(false)
        builder.setAutoCancel(true)
        builder.setDeleteIntent(createDeletePendingIntent())

        // The order of addAction calls sets the indices 0, 1 and 2 used by
        // setShowActionsInCompactView: rewind, then play or pause, then forward.
        builder.addAction(addActionForRewind())
        builder.addAction(addActionForState(status))
        builder.addAction(addActionForForward())

        builder.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2)
                .setMediaSession(mMediaSession.sessionToken)
        )

        builder.setOngoing((status === SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PLAYING))

        return builder
    }


    /**
     * Despite its name, this only builds the notification's text and image data and leaves the
     * session untouched. Media info is used whenever it is non-null, unless the type is Streaming.
     * For example, VideoStreaming with media info takes its title from the media info but still
     * gets the live layout. With no usable media info, the program is used. With neither, default
     * strings and an empty image are used.
     */
    private fun updateMediaSession(
        program: ProgramVo?,
        mediaInfo: MediaInfoVo?,
        bitmap: Bitmap?
    ): NotificationMediaVo {

        return if (mediaInfo != null && playerManager.audioRingingType != AudioType.Streaming) {
            // A null or empty media list yields a null video.
            val video = mediaInfo.media?.firstOrNull()?.media
            // The chosen media's image is only read through a safe call, so a null result leaves
            // the image null.
            val newVideo: MediaVo? = MediaUtils.Presset.getBestMedia(video)

            NotificationMediaVo(
                bitmap,
                mediaInfo.title,
                getPresenter(mediaInfo), newVideo?.image
            )
        } else {
            if (program != null) {
                NotificationMediaVo(
                    bitmap,
                    program.title,
                    program.host,
                    program.image
                )
            } else {
                NotificationMediaVo(
                    bitmap,
                    context.resources.getString(R.string.player_default_title),
                    context.resources.getString(R.string.player_default_subtitle),
                    ""
                )
            }
        }
    }

    /**
     * Returns null when the media info or its author is null, which leaves the subtitle empty.
     */
    private fun getPresenter(mediaInfo: MediaInfoVo?): String? {
        return mediaInfo?.author
    }

    /**
     * Receiver class that the delete intent targets when the notification is swiped away.
     */
    abstract val cancelReceiver: Class<*>
    abstract val channelName: String
    abstract val channelId: String

    private fun createDeletePendingIntent(): PendingIntent {
        val dismissIntent: Intent = Intent(context, cancelReceiver)
        // Request code 0 with an immutable flag. Intents that are equal share one PendingIntent,
        // so each rebuild reuses it.
        return PendingIntent.getBroadcast(
            context,
            0,
            dismissIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Small icon resource, plus the activity opened when the notification is tapped.
     */
    abstract val drawableIconNotification: Int
    abstract val launcherClass: Class<*>
    private fun createPendingIntent(): PendingIntent {
        // Launcher category and main action make a tap bring the app up the way the launcher
        // would.
        val contentIntent: Intent = Intent(context, launcherClass).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            action = Intent.ACTION_MAIN
        }
        return PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Loading shows the pause button like playing, so the user can cancel a load. Every other
     * status shows play. The playing branch returns directly from the function.
     */
    private fun addActionForState(status: SdosPlayerStatusEnum): Action {
        val builder = when (status) {
            SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_PLAYING -> {
                return Action.Builder(
                    drawableIconPause,
                    context.getString(R.string.mr_controller_pause),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context,
                        PlaybackStateCompat.ACTION_PAUSE
                    )
                ).build()
            }

            SdosPlayerStatusEnum.SDOS_PLAYER_STATUS_LOADING -> {
                Action(
                    drawableIconPause,
                    context.getString(R.string.mr_controller_pause),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context,
                        PlaybackStateCompat.ACTION_PAUSE
                    )
                )
            }

            else -> {
                Action(
                    drawableIconPlay,
                    context.getString(R.string.mr_controller_play),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        context,
                        PlaybackStateCompat.ACTION_PLAY
                    )
                )

            }
        }
        return builder
    }

    private fun addActionForForward(): Action {
        return Action(
            drawableIconForward,
            context.getString(R.string.mr_controller_forward),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_FAST_FORWARD
            )
        )
    }

    private fun addActionForRewind(): Action {
        return Action.Builder(
            drawableIconRewind,
            context.getString(R.string.mr_controller_rewind),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_REWIND
            )
        ).build()
    }

    private fun addActionForIconTransparent(): Notification.Action {
        return Notification.Action(
            drawableIconTransparent,
            context.getString(R.string.mr_controller_forward),
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_PLAY
            )
        )
    }

    /**
     * Icon resources for each button, and the bridge whose audio type chooses the layout and the
     * data source.
     */
    abstract val drawableIconRewind: Int
    abstract val drawableIconForward: Int
    abstract val drawableIconPlay: Int
    abstract val drawableIconPause: Int
    abstract val playerManager: PlayerDomainBridge
    abstract val drawableIconTransparent: Int
}
