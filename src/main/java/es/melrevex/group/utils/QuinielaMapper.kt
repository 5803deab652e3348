/*
 * Maps a round number to a RoundVo, e.g. 5 gives "5", "5", "Jornada 5".
 */
package es.melrevex.group.utils

import es.melrevex.group.presentationlayer.domain.RoundVo

const val ROUND_NAME = "Jornada "

fun Int.toRoundVo(): RoundVo {
    val conversion = this.toString()
    return RoundVo(conversion, conversion, "$ROUND_NAME$conversion")
}
