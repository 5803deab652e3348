/*
 * Holds two millisecond values; actualTime is only a constructor parameter, exposed as time.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * Player progress in milliseconds; time is the position reached.
 */
class ProgressTimeVo(val totalTime: Long?, actualTime: Long?) {
    val time: Long? = actualTime
}
