/*
 * Picks the best image from a media list by its preset text. getBestMedia asks findBestPreset for
 * P_HIGH, then P_MEDIUM, then P_LOW, and getImagePreset classifies each item.
 */
package es.melrevex.group.domainlayer.utils

import es.melrevex.group.domainlayer.domain.MediaBo
import es.melrevex.group.presentationlayer.utils.MediaUtils.Presset

private fun getImagePreset(preset: String?) : Presset {
    if (preset != null){
        // Checks run in this order and the first hit wins, so a preset containing both P_LOW and
        // P_HIGH counts as P_LOW.
        return when {
            preset.contains("P_THUMB") -> Presset.P_THUMB
            preset.contains("P_LOW") -> Presset.P_LOW
            preset.contains("P_MEDIUM") -> Presset.P_MEDIUM
            preset.contains("P_HIGH") -> Presset.P_HIGH
            else -> Presset.UNKNOWN
        }
    } else {
        return Presset.UNKNOWN
    }
}

private fun List<MediaBo>?.findBestPreset(ranking: Presset): MediaBo? {
    // The return inside forEach leaves the whole function, giving the first matching item in list
    // order.
    this?.filter { getImagePreset(it.preset) == ranking }?.forEach {
        return it
    }
    return null
}

fun List<MediaBo>.getBestMedia() : MediaBo? {
    if (isNotEmpty()){
        // Items classed P_THUMB or UNKNOWN are never returned, so a list holding only thumbnails
        // yields null.
        return findBestPreset(Presset.P_HIGH) ?: findBestPreset(Presset.P_MEDIUM)  ?: findBestPreset(Presset.P_LOW)
    }

    return null
}
