package es.melrevex.group.presentationlayer.domain

/**
 * An author page; news and assets are shown as news blocks.
 */
data class AuthorDetailsVo(
    val id: Int?,
    val name: String?,
    val icon: String?,
    val lead: String?,
    val type: String?,
    val metadata: MetadataVo?,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val socialNetworks: List<SocialNetworkVo>?,
    val news: List<ComponentVo>?,
    val assets: List<ComponentVo>?,
    val videos: AuthorVideosVo?,
    val audios: AuthorVideosVo?
)
