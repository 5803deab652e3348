package es.melrevex.group.presentationlayer.domain

/**
 * The full-hour recordings of a programme, grouped by day (entries).
 */
data class CompleteHoursVo(
    val id: Int?,
    val title: String?,
    val type: String?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val entries: List<EntryVo>?
)
