/*
 * Holds one streaming entry with per-platform URLs, where type is a plain string rather than a
 * TypeDto.
 */
package es.melrevex.group.datalayer.domain

data class StreamingDto(val id: Int?,
                        val lastModifiedDate: String?,
                        val publicationDate: String?,
                        val name: String?,
                        val url_ios: String?,
                        val url_web: String?,
                        val url_android: String?,
                        val url_windows_media: String?,
                        val url_config: String?,
                        val url_streaming: String?,
                        val slugId: String?,
                        val type: String?,
                        val contentApiUrl: String?,
                        val image: String?)
