package es.melrevex.group.presentationlayer.feature.results

/**
 * A kind of alert a team offers: its key, its title and its default (1 on).
 */
data class TypesAlertsVo(
    val key: String,
    val title: String,
    val def: Int
)
