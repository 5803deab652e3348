/*
 * Alarm value holding an on/off flag and its set Date.
 */
package es.melrevex.group.presentationlayer.domain

import java.util.Date

data class AlarmVo(
    val activated: Boolean,
    val dateTime: Date
)
