package es.melrevex.group.presentationlayer.domain

/**
 * The title of a group of media, shown as a header row.
 */
data class EntryTitleVo(
    override val title: String?,
    override val id: Int? = null
) : MediaBaseVo
