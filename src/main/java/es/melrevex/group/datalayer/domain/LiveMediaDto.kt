/*
 * One live media entry; isDefault is nullable, so null differs from false.
 */
package es.melrevex.group.datalayer.domain

data class LiveMediaDto(
    val url: String?,
    val type: String?,
    val isDefault: Boolean?
)
