/*
 * Carries an author's detail record: metadata, analyticsVars and type are non-null, while the
 * rest, including nested news, videos and a list of AuthorAssetDto, may be null.
 */
package es.melrevex.group.datalayer.domain

data class AuthorDetailDto(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val breadcrumb: List<BreadcrumbDto>?,
    val socialNetworks: SocialNetworksDto?,
    val metadata: MetadataDto,
    val analyticsVars: AnalyticsVarsDto,
    val contentApiUrl: String?,
    val contentUrl: String?,
    val type: String,
    val name: String?,
    val icon: String?,
    val lead: String?,
    val news: AuthorNewsContainerDto?,
    val videos: AuthorVideosDto?,
    val assets: List<AuthorAssetDto>?
)
