/*
 * Holds one playlist entry for display: nullable texts and URLs, a type string, and the time it
 * was added.
 */
package es.melrevex.group.presentationlayer.feature.playlist

import java.util.Date

data class PlaylistVo(
        val id: Int,
        val title: String?,
        val subtitle: String?,
        val duration: String?,
        val type: String?,
        val urlWeb: String?,
        val urlApiWeb: String?,
        val urlFile: String?,
        val addedTime: Date
)
