/*
 * Date and time helpers that parse and format strings with SimpleDateFormat in the default locale
 * and time zone, using the pattern constants here. Some of these constants hold the same pattern
 * under different names.
 */
package es.melrevex.group.presentationlayer.utils

import android.content.Context

import es.melrevex.group.presentationlayer.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val DATE_FORMAT_DD_MMMM_AAAA = "dd MMMM yyyy"
const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
const val DATE_FORMAT_DD_MMM_AAAA_HH_MM_MM = "yyyy-MM-dd HH:mm:ss"
const val DATE_FORMAT_DD_MMM_YYYY = "dd MMMM yyyy"
const val DATE_FORMAT_DD_MMM_AAAA = "dd MMM yyyy"
const val DATE_FORMAT_DD_MMM_AAAA_HH_MM = "dd MMM yyyy - HH:mm"
const val DATE_FORMAT_READABLE = "EE d MMM"
const val HOUR_FORMAT = "HH:mm"

fun String.getColloquialDateText(context: Context): CharSequence {

    // The string must match DATE_FORMAT; otherwise parse throws a ParseException.
    val newsDate = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(this)
    val today = Calendar.getInstance()
    val yesterday = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
    }

    val newsString = Calendar.getInstance().apply {
        time = newsDate
    }.get(Calendar.DAY_OF_YEAR)

    // Only day-of-year numbers are compared, so the year is ignored; any other day gets the day,
    // full month name and year.
    return when (newsString) {
        today.get(Calendar.DAY_OF_YEAR) -> {
            context.resources.getString(R.string.today)
        }
        yesterday.get(Calendar.DAY_OF_YEAR) -> {
            context.resources.getString(R.string.yesterday)
        }
        else -> {
            SimpleDateFormat(DATE_FORMAT_DD_MMMM_AAAA, Locale.getDefault()).format(newsDate)
        }
    }
}

/**
 * Shows the clock hour and minute of time taken as an instant, so 0 gives 01:00 in a UTC+1 zone.
 */
fun formatMMSS(time: Long): String {
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    return formatter.format(Date(time))
}

/**
 * Returns epoch milliseconds; an unparseable string throws.
 */
fun String.formatMMSS(format: String): Long {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.parse(this).time
}

fun Long.formatDurationPodcast(): String {
    // Minutes and seconds of the millisecond value in the default time zone; 125000 gives 02:05,
    // and an hour or more is shown with hours, so 3725000 gives 1:02:05.
    if (this >= 3600000L) {
        val totalSeconds = this / 1000
        return String.format("%d:%02d:%02d", totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60)
    }
    return String.format(
        "%1\$tM:%1\$tS", this
    )
}

fun dateFormat(date: String?, format: String): String {
    // Stays empty when date is null.
    var formattedDate = ""
    date?.let {
        SimpleDateFormat(
            DATE_FORMAT,
            Locale.getDefault()
        ).parse(it)?.let { date ->
            formattedDate = SimpleDateFormat(format, Locale.getDefault()).format(date)
            // Removes the dots that some locales put after abbreviated month names.
            formattedDate = formattedDate.replace(".", "")
        }
    }
    return formattedDate
}

/**
 * Keeps only the second part of a comma-space split, so "a, b, c" gives "b"; with no separator the
 * whole string returns, and null stays null.
 */
fun String?.getProgrammingHours(): String? {
    return this?.split(", ")?.let {
        if (it.size > 1) it[1] else this
    }
}

/**
 * Input must be year/month/day separated by slashes; output uses the same pattern as
 * DATE_FORMAT_READABLE.
 */
fun String?.getReadableDateText(): String {
    val newsDate = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(this)
    return SimpleDateFormat("EE d MMM", Locale.getDefault()).format(newsDate)
}
