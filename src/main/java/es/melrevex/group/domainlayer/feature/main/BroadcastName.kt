/*
 * Holds the name strings that Broadcast entries carry and match against.
 */
package es.melrevex.group.domainlayer.feature.main

internal object BroadcastName {
    const val ANY = ""
    const val ROCKFM = "RockFM"
    const val CADENA100 = "Cadena 100"
    const val MEGASTAR = "MegaStar"
}
