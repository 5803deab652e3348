/*
 * Groups a NetworksDto with a title and url; every property may be null.
 */
package es.melrevex.group.datalayer.domain

data class SocialsDto (
    val networks: NetworksDto?,
    val title: String?,
    val url:String?
)
