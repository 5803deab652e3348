/*
 * A PageBo that carries live metadata and a media list, and overrides the page's id and type.
 */
package es.melrevex.group.domainlayer.domain

data class LiveBo(
        override val id: Int? = 0,
        val metadata: LiveMetadataBo?,
        val medias: List<LiveMediaBo>?,
        override val type: String?
) : PageBo()
