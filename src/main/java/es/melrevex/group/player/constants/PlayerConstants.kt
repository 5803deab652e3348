/*
 * Holds shared player constants: a preferences name, a header name, four HTTP status codes named
 * as geoblocked responses, zero values and string keys.
 */
package es.melrevex.group.player.constants

const val COPE_PREFS = "cope_prefs"
const val REFERER = "Referer"
const val GEOBLOCKED_CONTENT_CODE_401 = 401
const val GEOBLOCKED_CONTENT_CODE_403 = 403
const val GEOBLOCKED_CONTENT_CODE_418 = 418
const val GEOBLOCKED_CONTENT_CODE_419 = 419

const val ZERO_INT = 0
const val ZERO_BYTES = 0L
const val SIZE_ZERO = 0

const val SEEK_TIME: String = "seek_time"
const val FROM_ON_DEMAND = "from_on_demand"
