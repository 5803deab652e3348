/*
 * Turns player, screen, menu and Android Auto activity into named analytics events. Each event is
 * built as a Bundle and passed to a single AnalyticsWrapperImpl created from the constructor's
 * Context. The three select methods take a ProgramVo, choose an event method from its type string
 * and forward its fields, while the other methods are called directly with loose values. Phone
 * play methods record the current time in startTime, and the matching stop methods read it back
 * through calculateTimeStreaming to add the elapsed seconds, so a stop produces an event only
 * after some play has run. Most playback methods also send a short text line through logEventCrash
 * just before the event itself.
 */
package es.melrevex.group.presentationlayer.analytics

import android.content.Context
import android.os.Bundle

import es.melrevex.group.domainlayer.domain.AnalyticsVarsBo
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.utils.subStringIfItIsNeeded

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements FirebaseEvents. The only mutable state is startTime, and every phone playback method
 * shares it whatever the kind of content.
 */
class FirebaseManager(context: Context) : FirebaseEvents {

    /**
     * Every event built in this class is handed to this one wrapper, and nothing here replaces it
     * after construction.
     */
    private val instance: AnalyticsWrapperImpl =
        AnalyticsWrapperImpl(context)

    /**
     * Inclusive range from 0 through 99, handed unchanged to subStringIfItIsNeeded for each text
     * value that gets trimmed. Values sent untrimmed, such as Android Auto titles, cover titles
     * and menu names, never pass through it.
     */
    private val parameterIntRange = 0..99
    /**
     * Zero means no play has been recorded yet, and every phone stop method skips its event while
     * it is zero. Only playStreaming, playAudioOnDemand and playVideoOnDemand set it, and nothing
     * resets it to zero. A stop therefore measures from the most recent of those calls, and a
     * repeated stop measures from that same moment again.
     */
    private var startTime: Long = 0
    /**
     * Only the exact type "video" counts as video. Every other value, including the three
     * streaming types and a null type, falls to the audio completion event, because there is no
     * streaming branch here. The programApiUrl goes into the contentUrl parameter and
     * analyticsVars is null, so the gc_ keys are written without values.
     */
    override fun selectCompletedEvent(programVo: ProgramVo) =
        if (programVo.type == "video") {
            completedVideoOnDemand(
                programVo.id,
                programVo.title,
                programVo.programApiUrl,
                programVo.contentApiUrl,
                programVo.url_streaming,
                programVo.type,
                null
            )
        } else {
            completeAudioOnDemand(
                programVo.id,
                programVo.title,
                programVo.programApiUrl,
                programVo.contentApiUrl,
                programVo.url_streaming,
                programVo.type,
                null
            )
        }


    /**
     * The three streaming type strings go to playStreaming, "video" goes to playVideoOnDemand, and
     * anything else, null included, goes to playAudioOnDemand. Every branch sets startTime. The
     * streaming branch passes contentUrl, while the on-demand branches put programApiUrl in their
     * contentUrl parameter. playStreaming takes title after the URLs, so its argument order
     * differs from the on-demand calls.
     */
    override fun selectPlayEvent(programVo: ProgramVo) {
        when (programVo.type) {
            "video-streaming", "station-streaming", "audio-streaming" -> playStreaming(
                programVo.id,
                programVo.contentUrl,
                programVo.contentApiUrl,
                programVo.url_streaming,
                programVo.title,
                programVo.type
            )
            "video" -> playVideoOnDemand(
                programVo.id,
                programVo.title,
                programVo.programApiUrl,
                programVo.contentApiUrl,
                programVo.url_streaming,
                programVo.type,
                null
            )
            else -> playAudioOnDemand(
                programVo.id,
                programVo.title,
                programVo.programApiUrl,
                programVo.contentApiUrl,
                programVo.url_streaming,
                programVo.type,
                null
            )
        }
    }

    /**
     * Mirrors selectPlayEvent branch for branch, so a ProgramVo whose type does not change between
     * play and stop reaches the stop method paired with its play. Because startTime is shared, the
     * elapsed time runs from the last play of any kind, which is not necessarily this program's
     * play.
     */
    override fun selectStopEvent(programVo: ProgramVo) {
        when (programVo.type) {
            "video-streaming", "station-streaming", "audio-streaming" -> stopStreaming(
                programVo.id,
                programVo.contentUrl,
                programVo.contentApiUrl,
                programVo.url_streaming,
                programVo.title,
                programVo.type
            )
            "video" -> stopVideoOnDemand(
                programVo.id,
                programVo.title,
                programVo.programApiUrl,
                programVo.contentApiUrl,
                programVo.url_streaming,
                programVo.type,
                null
            )
            else -> stopAudioOnDemand(
                programVo.id,
                programVo.title,
                programVo.programApiUrl,
                programVo.contentApiUrl,
                programVo.url_streaming,
                programVo.type,
                null
            )
        }
    }

    /**
     * Logs screen_served without reading or setting startTime and without a logEventCrash line. A
     * null id is sent as 0. Null texts stay null through the safe call and are stored as null
     * values under their keys.
     */
    override fun screenServed(
        id: Int?,
        title: String?,
        contentUrl: String?,
        contentApiUrl: String?,
        type: String?,
        analyticsVars: AnalyticsVarsBo?
    ) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString(
            "title",
            title?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentUrl",
            contentUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentApiUrl",
            contentApiUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString("type", type)
        bundle.putAnalyticVars(analyticsVars)
        instance.logEvent("screen_served", bundle)
    }

    /**
     * Builds the phone streaming play event with androidauto_connect fixed to false.
     * eventAndroidAutoPlayStreaming logs the same play_streamings name but with true, so this flag
     * is what separates the two.
     */
    override fun playStreaming(
        id: Int?,
        contentUrl: String?,
        contentApiUrl: String?,
        urlStreaming: String?,
        title: String?,
        type: String?
    ) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString(
            "title",
            title?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentUrl",
            contentUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentApiUrl",
            contentApiUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "url",
            urlStreaming?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString("type", type)
        bundle.putBoolean(
            "androidauto_connect",
            false
        )
        // The crash-log line goes out before the event and before startTime is set. For example,
        // type "audio-streaming" gives "Start play audio-streaming", and a null type prints as
        // "null" in the template.
        instance.logEventCrash("Start play $type")
        instance.logEvent("play_streamings", bundle)
        // Set last, after both logs, so a later stop measures from the moment both calls have
        // returned.
        startTime = System.currentTimeMillis()
    }

    override fun stopStreaming(
        id: Int?,
        contentUrl: String?,
        contentApiUrl: String?,
        urlStreaming: String?,
        title: String?,
        type: String?
    ) {
        // Skips the whole event, crash line included, until some phone play has set startTime.
        // After that every call passes the check, and repeated stops each log again.
        if (startTime != 0L) {
            val bundle = Bundle()
            bundle.putInt("id", id ?: 0)
            bundle.putString(
                "title",
                title?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString(
                "contentUrl",
                contentUrl?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString(
                "contentApiUrl",
                contentApiUrl?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString(
                "url",
                urlStreaming?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString("type", type)
            // Whole seconds since the last phone play of any kind, taken from
            // calculateTimeStreaming.
            bundle.putLong(
                "timeStreaming",
                calculateTimeStreaming()
            )
            bundle.putBoolean(
                "androidauto_connect",
                false
            )
            instance.logEventCrash("Stop play $type")
            instance.logEvent("stop_streamings", bundle)
        }
    }

    /**
     * Carries the same fields as playStreaming except androidauto_connect, and adds the gc_ keys
     * through putAnalyticVars. Like the other play methods, it sets startTime after logging.
     */
    override fun playAudioOnDemand(
        id: Int?,
        title: String?,
        contentUrl: String?,
        contentApiUrl: String?,
        urlStreaming: String?,
        type: String?,
        analyticsVars: AnalyticsVarsBo?
    ) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString(
            "title",
            title?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentUrl",
            contentUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentApiUrl",
            contentApiUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "url",
            urlStreaming?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString("type", type)
        bundle.putAnalyticVars(analyticsVars)
        instance.logEventCrash("Start play $type")
        instance.logEvent("play_audio_ondemand", bundle)
        startTime = System.currentTimeMillis()
    }

    /**
     * Guarded by startTime like stopStreaming. The duration comes from whichever play method ran
     * last: playStreaming at 10 000 ms followed by this stop at 40 500 ms reports 30.
     */
    override fun stopAudioOnDemand(
        id: Int?,
        title: String?,
        contentUrl: String?,
        contentApiUrl: String?,
        urlStreaming: String?,
        type: String?,
        analyticsVars: AnalyticsVarsBo?
    ) {
        if (startTime != 0L) {
            val bundle = Bundle()
            bundle.putInt("id", id ?: 0)
            bundle.putString(
                "title",
                title?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString(
                "contentUrl",
                contentUrl?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString(
                "contentApiUrl",
                contentApiUrl?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString(
                "url",
                urlStreaming?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString("type", type)
            bundle.putLong(
                "timeStreaming",
                calculateTimeStreaming()
            )
            // Appended after timeStreaming. With a null analyticsVars, as the select methods pass,
            // every gc_ key is stored as null.
            bundle.putAnalyticVars(analyticsVars)
            instance.logEventCrash("Stop play $type")
            instance.logEvent("stop_audio_ondemand", bundle)
        }
    }

    /**
     * Completion neither checks nor changes startTime, so a stop that follows it still measures
     * from the same play.
     */
    override fun completeAudioOnDemand(
        id: Int?,
        title: String?,
        contentUrl: String?,
        contentApiUrl: String?,
        urlStreaming: String?,
        type: String?,
        analyticsVars: AnalyticsVarsBo?
    ) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString(
            "title",
            title?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentUrl",
            contentUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentApiUrl",
            contentApiUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "url",
            urlStreaming?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString("type", type)
        bundle.putAnalyticVars(analyticsVars)
        // The crash line uses "Completed play" while the event name says audio, because the type
        // in the template comes from the caller.
        instance.logEventCrash("Completed play $type")
        instance.logEvent("completed_audio_ondemand", bundle)
    }

    /**
     * Like playAudioOnDemand, this sets startTime, so stopVideoOnDemand measures from the most
     * recent play.
     */
    override fun playVideoOnDemand(
        id: Int?,
        title: String?,
        contentUrl: String?,
        contentApiUrl: String?,
        urlStreaming: String?,
        type: String?,
        analyticsVars: AnalyticsVarsBo?
    ) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString(
            "title",
            title?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentUrl",
            contentUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentApiUrl",
            contentApiUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "url",
            urlStreaming?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString("type", type)
        bundle.putAnalyticVars(analyticsVars)
        instance.logEventCrash("Start play $type")
        instance.logEvent("play_video_ondemand", bundle)
        startTime = System.currentTimeMillis()
    }

    /**
     * Same guard and duration rule as stopAudioOnDemand. Only the event name differs, so the
     * shared startTime can come from an audio or streaming play just as well.
     */
    override fun stopVideoOnDemand(
        id: Int?,
        title: String?,
        contentUrl: String?,
        contentApiUrl: String?,
        urlStreaming: String?,
        type: String?,
        analyticsVars: AnalyticsVarsBo?
    ) {
        if (startTime != 0L) {
            val bundle = Bundle()
            bundle.putInt("id", id ?: 0)
            bundle.putString(
                "title",
                title?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString(
                "contentUrl",
                contentUrl?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString(
                "contentApiUrl",
                contentApiUrl?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString(
                "url",
                urlStreaming?.subStringIfItIsNeeded(parameterIntRange)
            )
            bundle.putString("type", type)
            bundle.putLong(
                "timeStreaming",
                calculateTimeStreaming()
            )
            bundle.putAnalyticVars(analyticsVars)
            instance.logEventCrash("Stop play $type")
            instance.logEvent("stop_video_ondemand", bundle)
        }
    }

    /**
     * Like completeAudioOnDemand, it leaves startTime untouched. selectCompletedEvent reaches it
     * only for the exact type "video".
     */
    override fun completedVideoOnDemand(
        id: Int?,
        title: String?,
        contentUrl: String?,
        contentApiUrl: String?,
        urlStreaming: String?,
        type: String?,
        analyticsVars: AnalyticsVarsBo?
    ) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString(
            "title",
            title?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentUrl",
            contentUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentApiUrl",
            contentApiUrl?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "url",
            urlStreaming?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString("type", type)
        bundle.putAnalyticVars(analyticsVars)
        instance.logEventCrash("Completed play $type")
        instance.logEvent("completed_video_ondemand", bundle)
    }

    /**
     * Carries no id, type or timing. The three texts are trimmed, and the url is stored under
     * notificationUrl rather than url.
     */
    override fun notificationClicked(title: String?, body: String?, url: String?) {
        val bundle = Bundle()
        bundle.putString(
            "title",
            title?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "body",
            body?.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "notificationUrl",
            url?.subStringIfItIsNeeded(parameterIntRange)
        )
        instance.logEventCrash("Notification clicked")
        instance.logEvent("notification_clicked", bundle)
    }

    /**
     * Each open and close extended-player method sends only value 1 as a long. The three open
     * methods share one crash-log text and the three close methods share another, so only the
     * event name tells streaming, audio and video apart.
     */
    override fun openExtendedPlayerStreaming() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEventCrash("Open extended player")
        instance.logEvent(
            "open_extended_player_streaming",
            bundle
        )
    }

    override fun closeExtendedPlayerStreaming() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEventCrash("Close extended player")
        instance.logEvent(
            "close_extended_player_streaming",
            bundle
        )
    }

    override fun openExtendedPlayerAudioOnDemand() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEventCrash("Open extended player")
        instance.logEvent(
            "open_extended_player_audio_ondemand",
            bundle
        )
    }

    override fun closeExtendedPlayerAudioOnDemand() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEventCrash("Close extended player")
        instance.logEvent(
            "close_extended_player_audio_ondemand",
            bundle
        )
    }

    override fun openExtendedPlayerVideoOnDemand() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEventCrash("Open extended player")
        instance.logEvent(
            "open_extended_player_video_ondemand",
            bundle
        )
    }

    /**
     * Logs close_extended_player_video_ondemand with the same crash text as the other close
     * methods.
     */
    override fun closesExtendedPlayerVideoOnDemand() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEventCrash("Close extended player")
        instance.logEvent(
            "close_extended_player_video_ondemand",
            bundle
        )
    }

    /**
     * The title is stored as given, without subStringIfItIsNeeded, unlike the playback events.
     */
    override fun clickBackDirect(title: String) {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        bundle.putString("title", title)
        instance.logEventCrash("Click back to live")
        instance.logEvent("click_back_direct", bundle)
    }

    /**
     * Both parameters are non-null, so trimming runs without a safe call. apiUrl is stored under
     * contentApiUrl, and no crash line is sent.
     */
    override fun downloadAudio(title: String, apiUrl: String) {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        bundle.putString(
            "title",
            title.subStringIfItIsNeeded(parameterIntRange)
        )
        bundle.putString(
            "contentApiUrl",
            apiUrl.subStringIfItIsNeeded(parameterIntRange)
        )
        instance.logEvent("download_audio", bundle)
    }

    /**
     * The cover title is sent untrimmed along with value 1, and clickCoverSong below follows the
     * same pattern under another event name.
     */
    override fun clickCoverProgram(title: String) {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        bundle.putString("title", title)
        instance.logEvent("click_cover_program", bundle)
    }

    override fun clickCoverSong(title: String) {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        bundle.putString("title", title)
        instance.logEvent("click_cover_song", bundle)
    }

    /**
     * The menu click events carry only the button name under their own key, with no value field.
     */
    override fun clickBottomMenu(buttonName: String) {
        val bundle = Bundle()
        bundle.putString("bottomMenuName", buttonName)
        instance.logEvent("click_bottom_menu", bundle)
    }

    override fun clickPrimaryMenu(buttonName: String) {
        val bundle = Bundle()
        bundle.putString("primaryMenuName", buttonName)
        instance.logEvent("click_primary_menu", bundle)
    }


    /**
     * The network name is stored as given next to value 1.
     */
    override fun clickShare(socialNetwork: String) {
        val bundle = Bundle()
        bundle.putString("socialNetwork", socialNetwork)
        bundle.putLong("value", 1)
        instance.logEvent("click_share", bundle)
    }

    /**
     * sleep, alarm, configuration, autoplay_on, autoplay_off and broadcasting each log a bundle
     * holding only value 1.
     */
    override fun sleep() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEvent("sleep", bundle)
    }

    override fun alarm() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEvent("alarm", bundle)
    }

    override fun configuration() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEvent("configuration", bundle)
    }

    override fun autoplayOn() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEvent("autoplay_on", bundle)
    }

    override fun autoPlayOff() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEvent("autoplay_off", bundle)
    }

    /**
     * seconds is stored exactly as passed, with no conversion or range check, alongside value 1.
     */
    override fun timeDelay(seconds: Long) {
        val bundle = Bundle()
        bundle.putLong("timeDelay", seconds)
        bundle.putLong("value", 1)
        instance.logEvent("time_delay", bundle)
    }

    override fun broadcasting() {
        val bundle = Bundle()
        bundle.putLong("value", 1)
        instance.logEvent("broadcasting", bundle)
    }

    /**
     * The caller's string becomes the event name itself and the bundle is empty, so what appears
     * in analytics depends entirely on the caller.
     */
    override fun screenAndroidAutoEvent(event: String) {
        val bundle = Bundle()
        instance.logEvent(event, bundle)
    }

    /**
     * The section title goes out untrimmed under title.
     */
    override fun eventAndroidAutoClickPodcastSection(sectionTitle: String) {
        val bundle = Bundle()
        bundle.putString("title", sectionTitle)
        instance.logEvent("click_androidauto_podcast_item", bundle)
    }

    /**
     * The station title uses the key station_title rather than title.
     */
    override fun eventAndroidAutoChangeStation(stationTitle: String) {
        val bundle = Bundle()
        bundle.putString("station_title", stationTitle)
        instance.logEvent("androidauto_change_station", bundle)
    }

    /**
     * Leaves startTime alone and sends title and url untrimmed. It shares the play_streamings name
     * with playStreaming and differs only by androidauto_connect true, so the phone stop methods
     * still measure from the last phone play.
     */
    override fun eventAndroidAutoPlayStreaming(
        id: Int?,
        url: String,
        name: String?,
        type: String?
    ) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString("title", name)
        bundle.putString("url", url)
        bundle.putString("type", type)
        bundle.putBoolean("androidauto_connect", true)
        instance.logEventCrash("Start play AUTO")
        instance.logEvent("play_streamings", bundle)
    }

    /**
     * Same fields as the Android Auto streaming play, but logged under androidauto_play_podcast.
     */
    override fun eventAndroidAutoPlayPodcast(id: Int?, url: String, name: String?, type: String?) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString("title", name)
        bundle.putString("url", url)
        bundle.putString("type", type)
        bundle.putBoolean("androidauto_connect", true)
        instance.logEventCrash("Start play AUTO")
        instance.logEvent("androidauto_play_podcast", bundle)
    }

    /**
     * Logs stop_streamings with no startTime check and no timeStreaming field, so Android Auto
     * stops carry no duration.
     */
    override fun eventAndroidAutoStopStreaming(
        id: Int?,
        url: String,
        name: String?,
        type: String?
    ) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString("title", name)
        bundle.putString("url", url)
        bundle.putString("type", type)
        bundle.putBoolean("androidauto_connect", true)
        instance.logEventCrash("Start stop AUTO")
        instance.logEvent("stop_streamings", bundle)
    }

    /**
     * Mirrors the streaming stop under androidauto_stop_podcast. It sends the same crash text as
     * the other Android Auto stop.
     */
    override fun eventAndroidAutoStopPodcast(id: Int?, url: String, name: String?, type: String?) {
        val bundle = Bundle()
        bundle.putInt("id", id ?: 0)
        bundle.putString("title", name)
        bundle.putString("url", url)
        bundle.putString("type", type)
        bundle.putBoolean("androidauto_connect", true)
        instance.logEventCrash("Start stop AUTO")
        instance.logEvent("androidauto_stop_podcast", bundle)
    }

    /**
     * All four strings are passed unchanged to the wrapper. No Bundle is built here.
     */
    override fun errorApi(
        requestUrl: String,
        statusCode: String,
        valueError: String,
        reachable: String
    ) {
        instance.logErrorApi(requestUrl, statusCode, valueError, reachable)
    }

    /**
     * Integer division truncates toward zero: a start at 1 000 ms and a current time of 62 999 ms
     * give a diff of 61 999 and a result of 61. It is called only inside the startTime checks, so
     * it never measures from zero.
     */
    private fun calculateTimeStreaming(): Long {
        val selected = System.currentTimeMillis()
        val diff = selected - startTime
        return (diff / 1000)
    }

    /**
     * Formats the current moment with the default locale, using slashes in the date and an
     * underscore before the time.
     */
    @Suppress("unused")
    private fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy/MM/dd_HH:mm:ss", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Writes all 19 gc_ keys on every call. With a null analyticsVars each is stored as null, so
     * events built through the select methods carry the keys without values. Because it is a
     * private extension, it is usable only inside this class.
     */
    private fun Bundle.putAnalyticVars(analyticsVars: AnalyticsVarsBo?) {
        putString("gc_pl", analyticsVars?.gc_pl)
        putString("gc_id", analyticsVars?.gc_id)
        putString("gc_se", analyticsVars?.gc_se)
        putString("gc_s2", analyticsVars?.gc_s2)
        putString("gc_s1", analyticsVars?.gc_s1)
        putString("gc_s3", analyticsVars?.gc_s3)
        putString("gc_s4", analyticsVars?.gc_s4)
        putString("gc_tc", analyticsVars?.gc_tc)
        putString("gc_tn", analyticsVars?.gc_tn)
        putString("gc_au", analyticsVars?.gc_au)
        putString("gc_fr", analyticsVars?.gc_fr)
        putString("gc_fu", analyticsVars?.gc_fu)
        putString("gc_fp", analyticsVars?.gc_fp)
        putString("gc_fm", analyticsVars?.gc_fm)
        putString("gc_et", analyticsVars?.gc_et)
        putString("gc_im", analyticsVars?.gc_im)
        putString("gc_vi", analyticsVars?.gc_vi)
        putString("gc_ad", analyticsVars?.gc_ad)
        putString("gc_ur", analyticsVars?.gc_ur)
    }

    /**
     * The throwable, audio type and reachability text are passed straight to the wrapper without
     * building a Bundle.
     */
    override fun errorPlayer(error: Throwable, type: AudioType, reachable: String) {
        instance.logErrorPlayer(error, type, reachable)
    }

    /**
     * Forwards the throwable unchanged, with no event name or crash-log line added here.
     */
    override fun error(error: Throwable) {
        instance.logError(error)
    }

}
