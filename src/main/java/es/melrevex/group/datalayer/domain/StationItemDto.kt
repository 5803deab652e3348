/*
 * Models one station record as a data class of nullable values, linking it to its streams, given
 * as StationStreamDto entries, and to a ProvinceDto.
 */
package es.melrevex.group.datalayer.domain

/**
 * Both streamings and each element in it may be null, so reading a stream takes two null checks.
 */
data class StationItemDto(val id: Int?,
                          val lastModifiedDate: String?,
                          val publicationDate: String?,
                          val contentUrl: String?,
                          val contentApiUrl: String?,
                          val type: String?,
                          val address: String?,
                          val frequency: String?,
                          val manager: String?,
                          val name: String?,
                          val show: Boolean?,
                          val streamings: List<StationStreamDto?>?,
                          val province: ProvinceDto?,
                          val contentContactUrl: String?,
                          val contentHomeUrl: String?)
