/*
 * Pairs a nullable uid with a nullable name; equality compares both.
 */
package es.melrevex.group.domainlayer.domain

data class PresetCopeBo(
    val uid: String?,
    val name: String?,
)
