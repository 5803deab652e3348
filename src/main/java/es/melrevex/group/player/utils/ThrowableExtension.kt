package es.melrevex.group.player.utils

import com.google.android.exoplayer2.upstream.HttpDataSource

/**
 * Returns null, not false, when the throwable is not an InvalidResponseCodeException.
 */
fun Throwable.isGeoblockedContent() = (this as? HttpDataSource.InvalidResponseCodeException)?.let {
    it.responseCode == 418 || it.responseCode == 419 || it.responseCode == 401 || it.responseCode == 403
}
