/*
 * Data class for one news detail footer entry: id, dates, URLs, type, title, a download flag and
 * lists of AssetHLDto and AssetMediaDto, all nullable.
 */
package es.melrevex.group.datalayer.domain

data class DetailNewsFooterDTO(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val contentUrl: String?,
    val contentApiUrl: String?,
    val type: String?,
    val title: String?,
    val allowDownload: Boolean?,
    val assetHL: List<AssetHLDto>?,
    val media: List<AssetMediaDto>?,
)
