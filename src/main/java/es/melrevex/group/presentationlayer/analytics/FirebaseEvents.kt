package es.melrevex.group.presentationlayer.analytics

import es.melrevex.group.domainlayer.domain.AnalyticsVarsBo
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.presentationlayer.domain.ProgramVo

/**
 * Each value is the exact key or event name that reaches Firebase. Changing a value splits past
 * and future reports under different names, while renaming a constant changes nothing remote.
 * Firebase caps event and parameter names at 40 characters of letters, digits and underscores; the
 * longest here, close_extended_player_audio_ondemand, has 36.
 */
const val ATT_ANDROIDAUTO_CONNECT = "androidauto_connect"
const val ATT_BODY = "body"
const val ATT_BOTTOM_MENU_NAME = "bottomMenuName"
const val ATT_CONTENT_API_URL = "contentApiUrl"
const val ATT_CONTENT_URL = "contentUrl"
const val ATT_CREATED_DATE = "date"
const val ATT_ID = "id"
const val ATT_NOTIFICATION_URL = "notificationUrl"
/**
 * ATT_PLATFORM, ATT_REACHABLE, ATT_REQUEST_ERROR_VALUE, ATT_REQUEST_URL, ATT_RESPONSE_STATUS_CODE,
 * ATT_STREAMING_TYPE and the ATT_VERSION keys are also used as Crashlytics custom keys in
 * AnalyticsWrapperImpl.
 */
const val ATT_PLATFORM = "platform"
const val ATT_PRIMARY_MENU_NAME = "primaryMenuName"
const val ATT_REACHABLE = "reachable"
const val ATT_REQUEST_ERROR_VALUE = "error_value"
/**
 * ATT_REQUEST_URL and ATT_STREAMING_URL both map to "url". If both are put into one Bundle, the
 * later put replaces the earlier value.
 */
const val ATT_REQUEST_URL = "url"
const val ATT_RESPONSE_STATUS_CODE = "status_code"
const val ATT_SOCIAL_NETWORK = "socialNetwork"
const val ATT_STATION_TITLE = "station_title"
const val ATT_STREAMING_LABELS = "labels"
const val ATT_STREAMING_TYPE = "streaming_type"
const val ATT_STREAMING_URL = "url"
const val ATT_TIME_DELAY = "timeDelay"
const val ATT_TIME_STREAMING = "timeStreaming"
const val ATT_TITLE = "title"
const val ATT_TYPE = "type"
const val ATT_VERSION_APP = "version"
const val ATT_VERSION_DEVICE = "device"
const val EVENT_ANDROIDAUTO_CHANGE_STATION = "androidauto_change_station"
const val EVENT_ANDROIDAUTO_DID_CONNECT = "androidauto_did_connect"
const val EVENT_ANDROIDAUTO_DID_DISCONNECT = "androidauto_did_disconnect"
const val EVENT_API_ERROR = "api_error"
const val EVENT_AUTOPLAY_OFF = "autoplay_off"
const val EVENT_AUTOPLAY_ON = "autoplay_on"
const val EVENT_BROADCASTING = "broadcasting"
const val EVENT_CLICK_ALARM = "alarm"
const val EVENT_CLICK_ANDROIDAUTO_LIVE_TAB = "click_androidauto_live_tab"
/**
 * The names sent for the playing tab, play podcast and stop podcast events have no "click_"
 * prefix, unlike the other Android Auto click events. Reports match these strings, not the
 * constant names.
 */
const val EVENT_CLICK_ANDROIDAUTO_PLAYING_TAB = "androidauto_playing_tab"
const val EVENT_CLICK_ANDROIDAUTO_PLAY_PODCAST = "androidauto_play_podcast"
const val EVENT_CLICK_ANDROIDAUTO_PODCAST_ITEM = "click_androidauto_podcast_item"
const val EVENT_CLICK_ANDROIDAUTO_PODCAST_TAB = "click_androidauto_podcast_tab"
const val EVENT_CLICK_ANDROIDAUTO_STATION_TAB = "click_androidauto_station_tab"
const val EVENT_CLICK_ANDROIDAUTO_STOP_PODCAST = "androidauto_stop_podcast"
const val EVENT_CLICK_BACK_DIRECT = "click_back_direct"
const val EVENT_CLICK_BOTTOM_MENU = "click_bottom_menu"
const val EVENT_CLICK_CONFIGURATION = "configuration"
const val EVENT_CLICK_COVER_PROGRAM = "click_cover_program"
const val EVENT_CLICK_COVER_SONG = "click_cover_song"
const val EVENT_CLICK_PRIMARY_MENU = "click_primary_menu"
const val EVENT_CLICK_SHARE = "click_share"
const val EVENT_CLICK_SLEEP = "sleep"
const val EVENT_CLOSE_EXTENDED_PLAYER_AUDIO = "close_extended_player_audio_ondemand"
const val EVENT_CLOSE_EXTENDED_PLAYER_STREAMING = "close_extended_player_streaming"
const val EVENT_CLOSE_EXTENDED_PLAYER_VIDEO = "close_extended_player_video_ondemand"
const val EVENT_COMPLETED_AUDIO_ONDEMAND = "completed_audio_ondemand"
const val EVENT_COMPLETED_VIDEO_ONDEMAND = "completed_video_ondemand"
const val EVENT_DOWNLOAD_AUDIO = "download_audio"
const val EVENT_NOTIFICATION_CLICKED = "notification_clicked"
const val EVENT_OPEN_EXTENDED_PLAYER_AUDIO = "open_extended_player_audio_ondemand"
const val EVENT_OPEN_EXTENDED_PLAYER_STREAMING = "open_extended_player_streaming"
const val EVENT_OPEN_EXTENDED_PLAYER_VIDEO = "open_extended_player_video_ondemand"
const val EVENT_PLAYER_ERROR = "player_error"
const val EVENT_PLAY_AUDIO_ONDEMAND = "play_audio_ondemand"
const val EVENT_PLAY_STREAMING = "play_streamings"
const val EVENT_PLAY_VIDEO_ONDEMAND = "play_video_ondemand"
const val EVENT_SCREEN_SERVED = "screen_served"
const val EVENT_STOP_AUDIO_ONDEMAND = "stop_audio_ondemand"
const val EVENT_STOP_STREAMING = "stop_streamings"
const val EVENT_STOP_VIDEO_ONDEMAND = "stop_video_ondemand"
const val EVENT_TIME_DELAY = "time_delay"
const val GC_AD = "gc_ad"
const val GC_AU = "gc_au"
const val GC_ET = "gc_et"
const val GC_FM = "gc_fm"
const val GC_FP = "gc_fp"
const val GC_FR = "gc_fr"
const val GC_FU = "gc_fu"
const val GC_ID = "gc_id"
const val GC_IM = "gc_im"
const val GC_PL = "gc_pl"
const val GC_S1 = "gc_s1"
const val GC_S2 = "gc_s2"
const val GC_S3 = "gc_s3"
const val GC_S4 = "gc_s4"
const val GC_SE = "gc_se"
const val GC_TC = "gc_tc"
const val GC_TN = "gc_tn"
const val GC_UR = "gc_ur"
const val GC_VI = "gc_vi"
const val VALUE_DEFAULT = "value"
/**
 * Written into every Crashlytics key that does not apply to a report, so a value left from an
 * earlier report in the session is overwritten instead of carried over.
 */
const val VALUE_NOT_APPLY = "N/A"
/**
 * Sent as the platform custom key on every error report from logErrorPlayer and logErrorApi.
 */
const val VALUE_PLATFORM = "Android"

/**
 * Tracking calls for Android Auto, screens, menus, playback and errors. Play, stop and completed
 * come in separate audio and video on-demand variants with the same parameters. id and
 * analyticsVars may be null.
 */
interface FirebaseEvents {

    //Click para cambiar el streaming
    fun eventAndroidAutoChangeStation(stationTitle: String)

    //Click para cambiar la sección
    fun eventAndroidAutoClickPodcastSection(sectionTitle: String)

    //Entrar al streaming
    fun eventAndroidAutoPlayStreaming(id: Int?, url: String, name: String?, type: String?)

    //Salir al streaming
    fun eventAndroidAutoStopStreaming(id: Int?, url: String, name: String?, type: String?)

    //Entrar al podcast
    fun eventAndroidAutoPlayPodcast(id: Int?, url: String, name: String?, type: String?)

    //Salir del podcast
    fun eventAndroidAutoStopPodcast(id: Int?, url: String, name: String?, type: String?)

    //Al hacer click en el botón de compartir
    fun clickShare(socialNetwork: String)

    //Al hacer click en el botón volver (disponible solo para direct)
    fun clickBackDirect(title: String)

    //Al hacer click en la cover del programa (imagen grande de la parte superior)
    fun clickCoverProgram(title: String)

    //Al hacer click en la cover de la canción (imagen grande de la parte inferior)
    fun clickCoverSong(title: String)

    //Al ejecutar el player de home en streaming
    fun playStreaming(id: Int?, contentUrl: String?, contentApiUrl: String?, urlStreaming: String?, title: String?, type: String?)

    //Al pausar el player de home en streaming
    fun stopStreaming(id: Int?, contentUrl: String?, contentApiUrl: String?, urlStreaming: String?, title: String?, type: String?)

    //Al ejecutar cualquier reproducción de audio on-demand
    fun playAudioOnDemand(id: Int?, title: String?, contentUrl: String?, contentApiUrl: String?, urlStreaming: String?, type: String?, analyticsVars: AnalyticsVarsBo?)

    //Al pausar cualquier reproducción de audio on-demand
    fun stopAudioOnDemand(id: Int?, title: String?, contentUrl: String?, contentApiUrl: String?, urlStreaming: String?, type: String?, analyticsVars: AnalyticsVarsBo?)

    //Al ejecutar cualquier reproducción de video on-demand
    fun playVideoOnDemand(id: Int?, title: String?, contentUrl: String?, contentApiUrl: String?, urlStreaming: String?, type: String?, analyticsVars: AnalyticsVarsBo?)

    //Al pausar cualquier reproducción de video on-demand
    fun stopVideoOnDemand(id: Int?, title: String?, contentUrl: String?, contentApiUrl: String?, urlStreaming: String?, type: String?, analyticsVars: AnalyticsVarsBo?)

    //Al completar la reproducción de un audio on-demand (play hasta completar todo el contenido)
    fun completeAudioOnDemand(id: Int?, title: String?, contentUrl: String?, contentApiUrl: String?, urlStreaming: String?, type: String?, analyticsVars: AnalyticsVarsBo?)

    //Al completar la reproducción de un video on-demand
    fun completedVideoOnDemand(id: Int?, title: String?, contentUrl: String?, contentApiUrl: String?, urlStreaming: String?, type: String?, analyticsVars: AnalyticsVarsBo?)

    //al descargar el audio
    fun downloadAudio(title: String, apiUrl: String)

    //Al entrar en la ventana del player extendido de streaming
    fun openExtendedPlayerStreaming()

    //Al salir de la ventana del player extendido de streaming
    fun closeExtendedPlayerStreaming()

    //Al entrar en la ventana del player extendido de audio on-demand
    fun openExtendedPlayerAudioOnDemand()

    //Al salir de la ventana del player extendido de audio on-demand
    fun closeExtendedPlayerAudioOnDemand()

    //Al entrar en la ventana del player extendido de video on-demand
    fun openExtendedPlayerVideoOnDemand()

    //Al salir de la ventana del player extendido de video on-demand
    fun closesExtendedPlayerVideoOnDemand()

    //Al entrar en cualquier subapartado del menú principal: Home, Emisoras, Diales, On-demand.
    fun clickPrimaryMenu(buttonName: String)

    //Al entrar en cualquier subapartado del menú secundario: Tag-result, coberturas-especiales, servicio-cope, ultima-emision, preferencias
    fun clickBottomMenu(buttonName: String)

    //Al cambiar el modo del autoreproductor
    fun autoplayOn()

    //Al cambiar el modo del autoreproductor
    fun autoPlayOff()

    //Al entrar en broadcasting
    fun broadcasting()

    //Al entrar en la página de configuración
    fun configuration()

    //Al entrar en la página de timer
    fun alarm()

    //Cuando entramos en la página de configuración de sleep
    fun sleep()

    //Tiempo de reproducción en segundos
    fun timeDelay(seconds: Long)

    //Error en llamada a la API
    fun errorApi(requestUrl: String, statusCode: String, valueError: String, reachable: String)

    //Error en el player
    fun errorPlayer(error: Throwable, type: AudioType, reachable: String)

    //Cuando se recibe una push
    fun notificationClicked(title: String?, body: String?, url: String?)

    /**
     * Takes the event name as a free String, so no constant here limits what is sent.
     */
    fun screenAndroidAutoEvent(event: String)

    // Al abrir una pantalla
    fun screenServed(id: Int?, title: String?, contentUrl: String?, contentApiUrl: String?, type: String?, analyticsVars: AnalyticsVarsBo?)

    /**
     * Carries no context values, unlike errorApi and errorPlayer.
     */
    fun error(error: Throwable)

    /**
     * These take a whole ProgramVo, while the separate play, stop and completed methods take each
     * field on its own.
     */
    fun selectPlayEvent(programVo: ProgramVo)
    fun selectStopEvent(programVo: ProgramVo)
    fun selectCompletedEvent(programVo: ProgramVo)
}
