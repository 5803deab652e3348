/*
 * Reports whether a playback error is an HTTP invalid-response-code failure with one of four
 * status codes that the constants mark as geoblocked.
 */
package es.melrevex.group.player.utils

import com.google.android.exoplayer2.upstream.HttpDataSource
import es.melrevex.group.player.constants.GEOBLOCKED_CONTENT_CODE_401
import es.melrevex.group.player.constants.GEOBLOCKED_CONTENT_CODE_403
import es.melrevex.group.player.constants.GEOBLOCKED_CONTENT_CODE_418
import es.melrevex.group.player.constants.GEOBLOCKED_CONTENT_CODE_419

/**
 * For any throwable of another type the result is null rather than false, so callers must treat
 * null as not geoblocked.
 */
fun Throwable.isGeoblockedContent() = (this as? HttpDataSource.InvalidResponseCodeException)?.let {
    it.responseCode == GEOBLOCKED_CONTENT_CODE_418 || it.responseCode == GEOBLOCKED_CONTENT_CODE_419 || it.responseCode == GEOBLOCKED_CONTENT_CODE_401 || it.responseCode == GEOBLOCKED_CONTENT_CODE_403
}
