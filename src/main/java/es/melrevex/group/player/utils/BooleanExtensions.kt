/*
 * Null and false are treated alike; only a non-null true gives true.
 */
package es.melrevex.group.player.utils

fun Boolean?.isTrue() = this == true
