/*
 * Holds a component of program items with its dates, name, divider flags and type.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation on items lets Gson fill it from a JSON key named either items or
 * programs.
 */
data class ComponentProgramDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val name: String?,
    val endDivider: Boolean?,
    val titleDivider: Boolean?,
    @SerializedName(value = "items", alternate = ["programs"])
    val items: List<ItemProgramDto>?,
    val type: TypeDto?
)
