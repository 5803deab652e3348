/*
 * Holds Instagram, Twitter and YouTube entries, each a nullable SocialDto.
 */
package es.melrevex.group.datalayer.domain

data class SocialNetworksXDto(
    val instagram: SocialDto?,
    val twitter: SocialDto?,
    val youtube: SocialDto?
)
