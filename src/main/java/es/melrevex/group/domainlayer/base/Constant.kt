/*
 * Shared constants of the app: keys for passed and stored values, preference file names, numeric
 * codes, menu ids, type texts, display labels and regex patterns.
 */
package es.melrevex.group.domainlayer.base

const val SIZE_ZERO = 0
/**
 * This is a Long, so it compares directly with Long values; Kotlin rejects == between a Long and
 * an Int such as SIZE_ZERO.
 */
const val ZERO_BYTES = 0L
const val TYPE_UNKNOWN = "unknown"

/**
 * One forward or rewind step: 15000 ms is 15 seconds.
 */
const val FORWARD_REWIND_MILLIS = 15000L
const val SEEK_TIME = "seek_time"

const val STR_COPE = "cope"
const val TAG_ALARM = 10111
const val EDIT_TIME_CODE = 1301

const val DIALOG_TAG = "dialog"
const val ACTIVATE_PLAYER = "activateStream"
/**
 * These strings are storage keys. Renaming one leaves values saved under the old name unread.
 */
const val TIMER_PREF_KEY = "timerPrefs"
const val AUTOPLAY_PREF = "autoplay_preference"
const val ALARM_PREFERENCE = "alarm_preference"
const val ALARM_DATE_PREFERENCE = "alarm_date_preference"
const val PRIVACY_PREF = "privacy_pref"
const val TOKEN_PREF = "token_preference"

const val SEARCH_RECENT = "searchRecent"
const val TYPE_MEDIA = "TYPE_MEDIA"

/**
 * Code that stores a value under one of these keys and code that reads it back both use the same
 * constant, so changing a text changes both sides at once.
 */
const val ATTR_BROADCAST_TYPE = "broadcast_type"
const val ATTR_LIVE_AUDIO = "live_audio"
const val ATTR_ORDER = "order"
const val ATTR_DAY = "day"
const val ATTR_HOUR = "bundleHour"
const val ATTR_MINUTES = "bundleMinutes"
const val ATTR_BUNDLE = "bundle"
const val ATTR_ARTIST_DETAILS = "artist_details"
const val ATTR_DIOCESE_DETAILS = "diocese_details"
const val ATTR_BISHOP_DETAILS = "bishop_details"
const val ATTR_PROGRAM_COMPONENTS = "program_components"
const val ATTR_TITLE = "title"
const val ATTR_TODAY = "today"
const val ATTR_TYPE = "type"
const val ATTR_SEARCH_TYPE = "search_type"
/**
 * Unlike the other ATTR_ names, this holds display text with an accent, not a key.
 */
const val ATTR_REDACTION = "Redacción"
const val ATTR_MEDIA = "media"
const val ATTR_QUERY = "query"
const val ATTR_URL = "url_detail"
const val ATTR_SUBMENU = "submenu_item"
const val ATTR_MEDIA_POSITION = "media_position"
const val ATTR_FILTER_LEAGUES = "filter_leagues"
const val ATTR_RESULTS_MATCH = "match"
const val ATTR_RESULTS_LEAGUE = "league"
const val ATTR_RESULTS_GROUP_COUNT = "groupCount"

/**
 * These are compared as exact, case-sensitive text. TYPE_SPORTS and TYPE_MEDIA_HIGH are upper case
 * while most others are lower case, and TYPE_VIDEO_EXT and TYPE_AUDIO_EXT are file suffixes that
 * include the dot.
 */
const val TYPE_CHANNEL = "channel"
const val TYPE_LIVE = "live"
const val TYPE_CHRONICLES = "chronicles"
const val TYPE_GOALS_PLAYLIST = "goal_playlist"
const val TYPE_STREAMING_VIDEO = "video-streaming"
/**
 * The values "v" and "s" are each shared by two constants, so a when over raw type strings cannot
 * tell those pairs apart.
 */
const val TYPE_STREAMING_VIDEO_PROGRAMMING = "v"
const val TYPE_STREAMING_STATION = "station-streaming"
const val TYPE_STREAMING_PROGRAMMING = "s"
const val TYPE_STREAMING = "audio-streaming"
const val TYPE_STREAMING_S = "s"
const val TYPE_STREAMING_V = "v"
const val TYPE_LIST_PROGRAM = "list-program"
const val TYPE_SPORTS = "TY_SPORTS"
/**
 * TYPE_VIDEOS, TYPE_AUDIOS and TYPE_PODCASTS differ from TYPE_VIDEO, TYPE_AUDIO and TYPE_PODCAST
 * only by the final s. Using the wrong one of a pair makes an equality check quietly fail.
 */
const val TYPE_VIDEOS = "videos"
const val TYPE_AUDIOS = "audios"
const val TYPE_PODCASTS = "podcasts"
const val TYPE_HOURS = "hours"
const val TYPE_BROADCASTING = "broadcasting"
const val TYPE_SEARCH = "search"
const val TYPE_SOCIAL_MENU = "social_menu"
const val TYPE_EXIT = "exit"
const val TYPE_VIDEO = "video"
const val TYPE_AUDIO = "audio"
/**
 * The suffix includes the leading dot, e.g. "clip" + TYPE_VIDEO_EXT gives "clip.mp4".
 */
const val TYPE_VIDEO_EXT = ".mp4"
const val TYPE_AUDIO_EXT = ".mp3"
const val TYPE_BROADCAST_LIST = "broadcast_list"
/**
 * This is plain "streaming", unlike TYPE_STREAMING, which is "audio-streaming", so a test against
 * one never matches the other.
 */
const val TYPE_STREAM_API = "streaming"
const val TYPE_QUINIELA = "quiniela"
const val TYPE_EXTERNAL = "external"
const val TYPE_MY_ALERTS = "team-alerts"
const val TYPE_PROGRAM = "program"
const val TYPE_SETTINGS = "settings"
const val TYPE_DETAIL_NEWS = "detail"
const val TYPE_LINK = "link"
const val TYPE_LIST_NEWS = "list-news"
const val TYPE_LIST_ARTISTS = "artistlist"
const val TYPE_LIST_VIDEOS = "list-videos"
const val TYPE_LIST_AUDIOS = "list-audios"
const val TYPE_LIST_PODCASTS = "list-podcasts"
const val TYPE_IMAGE = "image"
const val TYPE_RESULTS = "results"
const val TYPE_SECTIONS = "sections"
const val TYPE_STATIONS = "stations"
/**
 * TYPE_TRECE is an upper-case identifier and TYPE_TRECE_SLUG a lower-case slug, so the two texts
 * never match each other.
 */
const val TYPE_TRECE = "TY_STR_TRECE"
const val TYPE_TRECE_SLUG = "trece"
const val TYPE_RELIGION_SLUG = "video-religion"
const val TYPE_TRACK = "track"
const val TYPE_LIST_GALERIA = "list-galerias"
const val TYPE_LIST_NEWS_MUSIC = ""
const val TYPE_IMAGE_MUSIC = "image-music"
const val TYPE_MEDIA_HIGH = "P_HIGH"
const val TYPE_PODCAST = "podcast"
const val TYPE_PLAYLIST = "playlist"
const val TYPE_PROGRAMACION = "programacion"


const val NETWORK_WHATSAPP = "whatsapp"
const val NETWORK_TWITTER = "twitter"
const val NETWORK_FACEBOOK = "facebook"
const val NETWORK_MAIL = "mail"
const val NETWORK_PHONE = "phone"
const val NETWORK_YOUTUBE = "youtube"
const val NETWORK_INSTAGRAM = "instagram"

const val FROM_ON_DEMAND = "from_on_demand"
/**
 * Same text as OPTION_SECCIONES_NAME. Changing one does not change the other.
 */
const val TAB_SECTIONS_NAME = "Secciones"

/**
 * These are display labels, some with accents. Comparing them with outside text needs the same
 * Unicode form, since "Monólogos" with a precomposed ó differs from one written with a combining
 * accent.
 */
const val OPTION_NOTICIAS_NAME = "Noticias"
const val OPTION_DEPORTES_NAME = "Deportes"
const val OPTION_MONOLOGOS_NAME = "Monólogos"
const val OPTION_PROGRAMMING_NAME = "Programación"
const val OPTION_RELIGION_NAME = "Religión"
const val OPTION_ALDIA_NAME = "Al día"
const val OPTION_STATIONS_NAME = "Emisoras"
const val OPTION_SECCIONES_NAME = "Secciones"
const val OPTION_SETTINGS_NAME = "Ajustes"

const val STR_COPEAPP = "Cope"
const val EMPTY_TEXT = ""
const val STR_TIEMPO = "Tiempo de Juego"
/**
 * Regex character class matching a single space or slash. Replacing matches with "-" turns "Al
 * día/Noticias" into "Al-día-Noticias".
 */
const val SPACES_SLASH_PATTERN = "[ /]"
/**
 * Inside the brackets ".", "+", "*", "(" and ")" are literal, so each match is one punctuation
 * character. Removing matches turns "¿Qué?" into "Qué".
 */
const val SYMBOLS_PATTERN = "[:(,¿?¡!'.&+*)]"

/**
 * Names of preference files. Changing one starts an empty file and orphans data already stored
 * under the old name.
 */
const val COPE_PREFS = "cope_prefs"
const val ON_BOARDING_PREFS = "on_boarding_prefs"

const val COMSCORE_ID = "YOUR_COMSCORE_ID"
const val NOTIFICATION_PREF = "notification_preference"
const val NOTIFICATION_URL = "url"

/**
 * The three consecutive ids 1234 to 1236 are distinct, so code that tells these entries apart by
 * id can match each one exactly.
 */
const val ID_MENU_PROGRAMMING = 1234
const val ID_MENU_ABOUT_US = 1235
const val ID_MENU_MY_ALERTS = 1236

const val TIMER_REQUEST_CODE = 11122

const val NEWS_FOOTER_DETAIL_URL = "news_footer_detail_url"

const val NOTIFICATION_NEWS_TOPIC = "news"

const val TYPE_HORARIOS = "horarios"

const val TEAM_ALERTS_SELECT_ALL_TITLE = "Seleccionar todas"
const val TEAM_ALERTS_KEY_ALL = "all"
