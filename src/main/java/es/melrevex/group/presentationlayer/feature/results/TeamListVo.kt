/*
 * Wraps a list of TeamItemVo entries in a single object.
 */
package es.melrevex.group.presentationlayer.feature.results

data class TeamListVo(
    val team : List<TeamItemVo>
)
