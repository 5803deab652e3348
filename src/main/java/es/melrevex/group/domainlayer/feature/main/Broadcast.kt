/*
 * Ties each broadcast to its BroadcastName constant and looks broadcasts up by name.
 */
package es.melrevex.group.domainlayer.feature.main

enum class Broadcast(val broadcastName: String) {
    ROCKFM(BroadcastName.ROCKFM),
    CADENA100(BroadcastName.CADENA100),
    MEGASTAR(BroadcastName.MEGASTAR),
    ANY(BroadcastName.ANY);

    companion object{
        /**
         * Matching is exact and case-sensitive, and a null or unmatched name gives ANY.
         */
        fun getBroadcastByName(name:String?): Broadcast = when{
            name == ROCKFM.broadcastName -> ROCKFM
            name == CADENA100.broadcastName -> CADENA100
            name == MEGASTAR.broadcastName -> MEGASTAR
            else -> ANY
        }
    }
}
