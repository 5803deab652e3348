package es.melrevex.group.presentationlayer.domain

/**
 * A programme page: its header, tabs (components) and media (items).
 */
data class ProgramDetailsVo(
    val id: Int?,
    val title: String?,
    val type: String?,
    val description: String?,
    val image: String?,
    val image3: String?,
    val header: HeaderVo?,
    val host: String?,
    val hours: String?,
    val phone: String?,
    val mobile: String?,
    val mail: String?,
    val items: List<MediaXVo>?,
    val components: List<ComponentVo>?,
    val socialNetworks: List<SocialNetworkVo>?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val publicationDate: String?,
    val lastModifiedDate: String?
)
