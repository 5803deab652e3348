/*
 * Featured media entry where only file is non-null and required.
 */
package es.melrevex.group.domainlayer.domain

data class MediaFeaturedBo(
        val thumb: String?,
        val file: String,
        val type: String?
)
