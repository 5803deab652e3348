/*
 * Combines the status and on-air listeners and adds non-null duration and progress updates, so one
 * view takes every player callback.
 */
package es.melrevex.group.presentationlayer.feature.player

import es.melrevex.group.presentationlayer.domain.DurationVo
import es.melrevex.group.presentationlayer.domain.ProgressTimeVo

/**
 * A full player view: status, on-air info, duration and progress.
 */
interface ViewPlayerListener : ViewPlayerStatusListener, InfoViewPlayerListener {
    fun setDuration(duration: DurationVo)
    fun didUpdateProgressToTime(progressTime: ProgressTimeVo)
}
