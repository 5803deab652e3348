package es.melrevex.group.domainlayer.domain

/**
 * Name and uid of a type, as the API sends it.
 */
data class TypeBo(
    val name: String? = null,
    val uid: String? = null
)
