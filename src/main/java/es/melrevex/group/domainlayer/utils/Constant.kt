/*
 * Shared compile-time constants for the app. They cover fragment and notification tags,
 * configuration keys for maintenance and version checks, station app names, podcast identifier
 * types, media item extra keys and slugs. Being const vals, they are inlined wherever they are
 * read, so a changed value only takes effect in code that is recompiled.
 */
package es.melrevex.group.domainlayer.utils

const val VIDEO_ACTIVITY_IS_RUNNING_TAG = "VIDEO_ACTIVITY_IS_RUNNING"
const val NOTIFICATION_TITLE_TAG = "title"
const val NOTIFICATION_BODY_TAG = "body"
const val NOTIFICATION_URL_TAG = "url"
const val FORCE_UPDATE_FRAGMENT_TAG = "ForceUpdateFragment"
const val MAINTENANCE_FRAGMENT_TAG = "MaintenanceFragment"
const val SUB_SECTION_ID_DEFAULT_VALUE = "";
const val NULL_ATTRIBUTE_MESSAGE = "Requested attribute has returned null"
const val KEY_APP_IN_MAINTENANCE = "APP_IN_MAINTENANCE"
const val KEY_APP_IN_MAINTENANCE_TEXT = "MAINTENANCE_TEXT"
const val KEY_SUGGEST_UPDATE_TEXT = "SUGGEST_UPDATE_TEXT"
const val KEY_FORCE_UPDATE_TEXT = "FORCE_UPDATE_TEXT"
const val KEY_MIN_VERSION = "MIN_ANDROID_VERSION"
const val KEY_LAST_VERSION = "LAST_ANDROID_VERSION"
const val UPDATE_SUGGESTED_TAG = "UPDATE_SUGGESTED"
const val COPE_APP_NAME = "Cope"
const val CADENA100_APP_NAME = "Cadena 100"
const val ROCKFM_APP_NAME = "RockFM"
const val MEGASTAR_APP_NAME = "MegaStar"
const val TDJ_APP_NAME = "Tiempo de Juego"
const val ECCLESIA_APP_NAME = "Ecclesia"
const val DEFAULT_PODCAST_SECTION = "Portada"

/**
 * Fixed positions 1, 3 and 5, each two apart.
 */
const val FIRST_AD_INDEX = 1
const val SECOND_AD_INDEX = 3
const val THIRD_AD_INDEX = 5

const val PODCAST_ID_TYPE_SUBSECTION = "PodcastSubsection"
const val PODCAST_ID_TYPE_SECTION = "PodcastSection"
const val PODCAST_ID_TYPE_AUDIO = "PodcastAudio"
const val DURATION_DEFAULT_VALUE = -1L
const val BROADCAST_ID_DEFAULT_VALUE = ""

const val BROADCAST_FIRST_TAG = "BROADCAST_FIRST"

/**
 * Live stream playlists for three stations, each pointing at an m3u8 playlist file.
 */
const val STREAMING_ROCKFM = "https://stream-a.example/playlist.m3u8"
const val STREAMING_CADENA100 = "https://stream-b.example/playlist.m3u8"
const val STREAMING_MEGASTAR = "https://stream-c.example/playlist.m3u8"

/**
 * Keys for extras attached to media items. The exact strings, spaces and case included, must match
 * between the code that writes an extra and the code that reads it.
 */
const val MEDIA_ITEM_EXTRA_AUDIO_TYPE = "Audio Type"
const val MEDIA_ITEM_EXTRA_DURATION = "Duration"
const val MEDIA_ITEM_EXTRA_SUB_SECTION = "subSection"
const val MEDIA_ITEM_EXTRA_SECTION_URL = "Url"

const val SLUG_NET_1 = "net1"
const val SLUG_NET_2 = "net2"
const val SLUG_NET_3 = "net3"
const val SLUG_TRECE = "trece"

const val ONE_ITEM = 1

const val ZERO_FLOAT = 0f
