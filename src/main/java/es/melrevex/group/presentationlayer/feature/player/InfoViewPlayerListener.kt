/*
 * Extends the controller-owning view contract with three setters. Each setter accepts null, so
 * implementations must handle a missing value.
 */
package es.melrevex.group.presentationlayer.feature.player

import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo

/**
 * Receives what is on the air: media info, the live program and the video streaming.
 */
interface InfoViewPlayerListener : PlayerControllerViewListener {
    fun setMediaData(mediaInfoVo: MediaInfoVo?)
    fun setProgram(live: LiveVo?)
    fun setVideoData(liveVo: LiveVo?)
}
