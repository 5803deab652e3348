/*
 * Holds a preset's uid and name, and either may be null.
 */
package es.melrevex.group.presentationlayer.domain

data class PresetCopeVo(
    val uid: String?,
    val name: String?
)
