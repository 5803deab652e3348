/*
 * Pairs a province's nullable uid with its nullable name as an immutable data class.
 */
package es.melrevex.group.datalayer.domain

data class ProvinceDto(

    val uid: String?,
    val name: String?,
)
