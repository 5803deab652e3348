/*
 * Short diocese record whose ecclesiasticalProvince, unlike its other fields, is a non-null
 * DiocesesListDto list.
 */
package es.melrevex.group.datalayer.domain

data class DiocesesDto(
    val id: Int?,
    val contentUrl: String?,
    val contentUrlAbsolute: String?,
    val contentApiUrl: String?,
    val type: String?,
    val name: String?,
    val ecclesiasticalProvince: List<DiocesesListDto>
)
