/*
 * Pairs an optional image string with an optional AssetMediaDto list.
 */
package es.melrevex.group.datalayer.domain

data class ItemMediaDto (
    val imageString: String?,
    val imageMedia:List<AssetMediaDto>?

)
