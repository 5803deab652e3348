/*
 * Artist detail page data as an immutable data class that extends PageBo, overriding its id and
 * type so it can be used wherever a PageBo is expected.
 */
package es.melrevex.group.domainlayer.domain

data class ArtistDetailsBo(
    override val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val socialNetworks: SocialNetworksBo?,
    val breadcrumb: List<BreadcrumbBo>?,
    val metadata: MetadataBo?,
    val analyticsVars: AnalyticsVarsBo?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    override val type: String?,
    val name: String?,
    val origin: String?,
    val birthday: String?,
    val died: String?,
    val realName: String?,
    val bio: String?,
    val awards: String?,
    val website: String?,
    val media: List<MediaXBo>?,
    val foto: List<FotoBo>?,
    val adsUID: String?,
    val contentNewsUrl: String?,
    val contentHomeUrl: String?
): PageBo()
