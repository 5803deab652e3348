/*
 * Holds one SocialDto for each of four networks, and any of the four may be null.
 */
package es.melrevex.group.datalayer.domain

data class SocialNetworksDto(
    val facebook: SocialDto?,
    val instagram: SocialDto?,
    val twitter: SocialDto?,
    val youtube: SocialDto?
)
