/*
 * Value object for a diocese; all fields may be null except ecclesiasticalProvince.
 */
package es.melrevex.group.presentationlayer.domain

data class DiocesesVo(
    val id: Int?,
    val contentUrl: String?,
    val contentUrlAbsolute: String?,
    val contentApiUrl: String?,
    val type: String?,
    val name: String?,
    val ecclesiasticalProvince: List<DiocesesListVo>
    )
