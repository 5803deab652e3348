/*
 * Groups three optional social network strings, and each may be null.
 */
package es.melrevex.group.datalayer.domain

data class NetworksDto(
    val facebook: String?,
    val twitter: String?,
    val whatsapp: String?
)
