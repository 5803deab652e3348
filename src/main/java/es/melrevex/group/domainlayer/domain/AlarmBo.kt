/*
 * Alarm value holding an activated flag and its java.util.Date time.
 */
package es.melrevex.group.domainlayer.domain

import java.util.Date

data class AlarmBo(
    val activated: Boolean,
    val dateTime: Date
)
