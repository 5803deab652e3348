/*
 * Holds a nullable title and url with a list of SocialNetworksDto.
 */
package es.melrevex.group.datalayer.domain

data class SocialsCopeDto (
    val title: String?,
    val url:String?,
    val socials: List<SocialNetworksDto>
)
