/*
 * Receives player updates in domain (Bo) form, converts them to presentation (Vo) objects and
 * publishes each kind in its own LiveData, which views read through the PlayerLiveData properties.
 * Being an object, it holds one set of LiveData per process, so every reader shares the latest
 * values, and a newly active observer is handed the current value at once. Each setter writes
 * synchronously with value when LooperUtils.isUi() is true and otherwise uses postValue, since
 * LiveData only accepts value on the main thread. Several posts made before the main thread runs
 * collapse, so observers see only the last one.
 */
package es.melrevex.group.presentationlayer.feature.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.MediaInfoBo
import es.melrevex.group.domainlayer.domain.PlayerStateEnum
import es.melrevex.group.domainlayer.feature.player.PlayerPresentationListener
import es.melrevex.group.presentationlayer.domain.DurationVo
import es.melrevex.group.presentationlayer.domain.LiveVo
import es.melrevex.group.presentationlayer.domain.MediaInfoVo
import es.melrevex.group.presentationlayer.domain.PlayerViewStateEnum
import es.melrevex.group.presentationlayer.domain.ProgressTimeVo
import es.melrevex.group.presentationlayer.domain.boToVoLiveInfo
import es.melrevex.group.presentationlayer.domain.boToVoMediaInfo
import es.melrevex.group.presentationlayer.feature.player.view.PlayerLiveData
import es.melrevex.group.utils.LooperUtils

object PlayerPresentationManager : PlayerPresentationListener, PlayerLiveData {

    /**
     * Backing holders; the overridden properties below hand out these same instances, so a reader
     * holding the MutableLiveData type can also write into them.
     */
    private val _playerState = MutableLiveData<PlayerViewStateEnum>()
    private val _mediaInfo = MutableLiveData<MediaInfoVo?>()
    private val _program = MutableLiveData<LiveVo?>()
    private val video = MutableLiveData<LiveVo?>()
    private val _liveDuration = MutableLiveData<DurationVo>()
    private val _progressTime = MutableLiveData<ProgressTimeVo>()
    private val mediaSelectedFromService = MutableLiveData<Boolean>()
    private val shouldErrorMessageBeCleared = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Throwable?>()

    override val playerStateLiveData: MutableLiveData<PlayerViewStateEnum>
        get() = _playerState

    override val playerMediaInfo: MutableLiveData<MediaInfoVo?>
        get() = _mediaInfo

    override val playerProgram: MutableLiveData<LiveVo?>
        get() = _program

    override val videoStreaming: MutableLiveData<LiveVo?>
        get() = video

    override val playerLiveDuration: MutableLiveData<DurationVo>
        get() = _liveDuration

    override val playerProgressTime: MutableLiveData<ProgressTimeVo>
        get() = _progressTime

    /**
     * Only this one is typed as read-only LiveData, so readers cannot set errors through it;
     * writes go through setError.
     */
    override val errorLiveData: LiveData<Throwable?>
        get() = error

    override fun isMediaSelectedFromService(): MutableLiveData<Boolean> = mediaSelectedFromService

    override fun shouldErrorMessageBeCleared(): MutableLiveData<Boolean> = shouldErrorMessageBeCleared

    override fun startService() {
    }

    override fun setPlayerMediaData(mediaInfoBo: MediaInfoBo?) {
        val mediaInfoVo = boToVoMediaInfo(mediaInfoBo)
        if (LooperUtils.isUi()) {
            _mediaInfo.value = mediaInfoVo
        } else {
            _mediaInfo.postValue(mediaInfoVo)
        }
    }

    override fun setPlayerProgram(programBo: LiveBo?) {
        // A null program skips the converter and publishes null, which observers receive as a
        // cleared program.
        val liveVo = programBo?.let { boToVoLiveInfo(programBo) }
        if (LooperUtils.isUi()) {
            _program.value = liveVo
        } else {
            _program.postValue(liveVo)
        }
    }

    override fun setVideoStreaming(liveBo: LiveBo?) {
        val liveVo = liveBo?.let { boToVoLiveInfo(liveBo) }
        if (LooperUtils.isUi()) {
            video.value = liveVo
        } else {
            video.postValue(liveVo)
        }
    }

    override fun setPlayerStatusView(status: PlayerStateEnum) {
        // Maps the player's state enum to the view-state enum; the mapping itself lives in
        // getByValue.
        val state = PlayerViewStateEnum.getByValue(status)
        if (LooperUtils.isUi()) {
            _playerState.value = state
        } else {
            _playerState.postValue(state)
        }
    }

    override fun didUpdateProgressToTime(totalTime: Long, time: Long) {
        // Both times are passed through unchecked, and no ordering between totalTime and time is
        // enforced.
        val progressTimeVo = ProgressTimeVo(totalTime = totalTime, actualTime = time)
        if (LooperUtils.isUi()) {
            _progressTime.value = progressTimeVo
        } else {
            _progressTime.postValue(progressTimeVo)
        }
    }

    override fun setDuration(totalTime: Long, actualTime: Long) {
        val durationVo = DurationVo(totalTime = totalTime, actualTime = actualTime)
        if (LooperUtils.isUi()) {
            _liveDuration.value = durationVo
        } else {
            _liveDuration.postValue(durationVo)
        }
    }

    /**
     * Only program and media info are reset; state, durations, video, error and the two flags keep
     * their last values.
     */
    override fun clearData() {
        if (LooperUtils.isUi()) {
            _program.value = null
            _mediaInfo.value = null
        } else {
            _program.postValue(null)
            _mediaInfo.postValue(null)
        }
    }

    override fun setError(error: Throwable?) {
        if (LooperUtils.isUi()) {
            this.error.value = error
        } else {
            this.error.postValue(error)
        }
    }

    override fun setMediaSelectedFromService(mediaSelectedFromService: Boolean) {
        // Always posted, even on the main thread, so observers get it on a later main-thread pass
        // rather than before this call returns.
        this.mediaSelectedFromService.postValue(mediaSelectedFromService)
    }

    override fun setErrorMessageShouldBeCleared(shouldErrorMessageBeCleared: Boolean) {
        this.shouldErrorMessageBeCleared.postValue(shouldErrorMessageBeCleared)
    }
}
