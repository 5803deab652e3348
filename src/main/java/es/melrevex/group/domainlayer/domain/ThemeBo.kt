package es.melrevex.group.domainlayer.domain

/**
 * Theme of a content item.
 */
data class ThemeBo(
    val name: String? = null,
    val uid: String? = null
)
