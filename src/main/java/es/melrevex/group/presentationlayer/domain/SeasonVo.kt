/*
 * Pairs a uid with a name, both nullable, with equality generated from the two.
 */
package es.melrevex.group.presentationlayer.domain

data class SeasonVo(
    val uid: String?,
    val name: String?
)
