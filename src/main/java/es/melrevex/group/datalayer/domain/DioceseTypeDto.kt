/*
 * Holds a diocese type as a nullable uid and name.
 */
package es.melrevex.group.datalayer.domain

data class DioceseTypeDto(
    val uid: String?,
    val name: String?
)
