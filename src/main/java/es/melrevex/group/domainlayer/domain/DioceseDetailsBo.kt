/*
 * Immutable diocese record combining identity URLs, contact details, nested type and province
 * objects, photos and a bishop.
 */
package es.melrevex.group.domainlayer.domain

/**
 * No field has a default, so each must be passed explicitly, even as null.
 */
data class DioceseDetailsBo(
    val id: Int?,
    val contentUrl: String?,
    val contentUrlAbsolute: String?,
    val contentApiUrl: String?,
    val type: String?,
    val name: String?,
    val address: String?,
    val zipcode: String?,
    val phone: String?,
    val diocesisType: DioceseTypeBo?,
    val ecclesiasticalProvince: DioceseProvinceBo?,
    val media: List<FotoBo>?,
    val bishop: BishopsBo?,
)
