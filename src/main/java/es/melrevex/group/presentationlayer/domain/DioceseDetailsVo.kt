/*
 * Contact data and photos of one diocese; bishop is null when the domain data has none.
 */
package es.melrevex.group.presentationlayer.domain

data class DioceseDetailsVo(
    val id: Int?,
    val name: String?,
    val address: String?,
    val zipcode: String?,
    val phone: String?,
    val media: List<PhotoVo>?,
    val bishop: BishopsVo?
)
