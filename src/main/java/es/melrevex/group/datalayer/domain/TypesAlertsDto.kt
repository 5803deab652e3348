package es.melrevex.group.datalayer.domain

/**
 * An alert kind a team can be subscribed to; def is its default (1 on, 0 off).
 */
data class TypesAlertsDto(
    val key: String,
    val title: String,
    val def: Int
)
