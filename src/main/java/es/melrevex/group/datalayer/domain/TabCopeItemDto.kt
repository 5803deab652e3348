/*
 * Holds one content item; every property is nullable, so any of them may be absent.
 */
package es.melrevex.group.datalayer.domain

/**
 * The image, media and thumb properties all use the same AssetMediaDto list type.
 */
data class TabCopeItemDto(
	val id: Int?,
	val lastModifiedDate: String?,
	val publicationDate: String?,
	val type: String?,
	val title: String?,
	val lead: String?,
	val footer: String?,
	val image: List<AssetMediaDto>?,
	val media: List<AssetMediaDto>?,
	val thumb: List<AssetMediaDto>?,
	val theme: ThemeDto?,
	val contentUrl: String?,
	val contentApiUrl: String?,
	val contentRssUrl: String?
)
