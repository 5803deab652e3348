/*
 * Text helpers that turn titles into URL slugs and convert durations between milliseconds and
 * clock strings. isNull treats the literal text "null" like a null reference.
 */
package es.melrevex.group.domainlayer.utils

import org.apache.commons.lang3.StringUtils
import java.util.concurrent.TimeUnit

const val TIME_FORMAT_HOURS = "%d:%02d:%02d"
const val TIME_FORMAT = "%02d:%02d"

fun String.textUrlEncode(): String {
	// Lowercases, turns spaces and slashes into dashes, drops the listed punctuation, merges
	// double dashes, then strips accents. For example, "Rock & Roll" becomes "rock-&-roll", then
	// "rock--roll", then "rock-roll".
	return StringUtils.stripAccents(
		"[:(,¿?¡!'.&+*)]"
			.toRegex()
			.replace(" |/".toRegex().replace(this.lowercase(), "-").replace(" & ", "-"), "")
			.replace("--", "-")
	)
}

/**
 * Subtracts the larger units to get each remainder. For example, 3,725,000 ms gives 1 h, 62 - 60 =
 * 2 min and 3725 - 3720 = 5 s, so "1:02:05"; 125,000 ms gives "02:05".
 */
fun Long.toMMSS(): String {
	val hours = TimeUnit.MILLISECONDS.toHours(this)
	val minutes = TimeUnit.MILLISECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(hours)
	val seconds = (TimeUnit.MILLISECONDS.toSeconds(this)
			- TimeUnit.MINUTES.toSeconds((TimeUnit.MILLISECONDS.toMinutes(this))))

	return if (hours > 0) String.format(TIME_FORMAT_HOURS, hours, minutes, seconds)
	else String.format(TIME_FORMAT, minutes, seconds)
}

/**
 * The duration can be expressed in the following formats:
 * - contains hours :    Hhh:mm:ss" (32:37:47)
 * - without hours :     mm:ss" (32:37)
 * - with 0 in hours :   00:mm:ss" (00:32:37)
 * - If is not complete: String then we extract the Long directly. Example: (37)
 * */
fun String.durationStringToLong(): Long {
	try {
		// A plain number is returned unchanged, with no conversion to milliseconds.
		return this.toLong()
	} catch (e: NumberFormatException) {
		val timeArray = this.split(":")

		val hours: Long
		val minutes: Long
		val seconds: Long

		when {
			// Parts beyond the third are ignored, and a non-numeric part throws
			// NumberFormatException out of the function.
			timeArray.size > 2 -> {
				hours = timeArray[0].toLong()
				minutes = timeArray[1].toLong()
				seconds = timeArray[2].toLong()
			}
			timeArray.size == 2 -> {
				hours = 0L
				minutes = timeArray[0].toLong()
				seconds = timeArray[1].toLong()
			}
			timeArray.size == 1 -> {
				hours = 0L
				minutes = 0L
				seconds = timeArray[0].toLong()
			}
			else -> {
				hours = 0L
				minutes = 0L
				seconds = 0L
			}
		}

		// For example, "01:02:03" gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms.
		return TimeUnit.HOURS.toMillis(hours) +
				TimeUnit.MINUTES.toMillis(minutes) +
				TimeUnit.SECONDS.toMillis(seconds)
	}

}

fun String?.isNull(): Boolean = (this == "null" || this == null)
