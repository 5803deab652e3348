/*
 * Data class for a diocese's full details: id, URLs, name and contact fields, plus nested type,
 * ecclesiastical province, FotoDto media list and bishop. Every field is nullable.
 */
package es.melrevex.group.datalayer.domain

data class DioceseDetailsDto(
    val id: Int?,
    val contentUrl: String?,
    val contentUrlAbsolute: String?,
    val contentApiUrl: String?,
    val type: String?,
    val name: String?,
    val address: String?,
    val zipcode: String?,
    val phone: String?,
    val diocesisType: DioceseTypeDto?,
    val ecclesiasticalProvince: DioceseProvinceDto?,
    val media: List<FotoDto>?,
    val bishop: BishopsDto?
)
