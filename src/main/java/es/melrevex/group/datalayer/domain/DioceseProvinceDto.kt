/*
 * Holds an ecclesiastical province as a nullable uid and name.
 */
package es.melrevex.group.datalayer.domain

data class DioceseProvinceDto(
    val uid: String?,
    val name: String?
)
