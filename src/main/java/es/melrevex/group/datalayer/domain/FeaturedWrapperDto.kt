package es.melrevex.group.datalayer.domain

/**
 * Answer of "assets/featured".
 */
data class FeaturedWrapperDto(
    val featured: List<FeaturedDto>?
)
