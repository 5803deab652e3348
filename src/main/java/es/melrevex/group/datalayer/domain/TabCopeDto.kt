/*
 * Maps an object keyed "1" to "4" into four nullable AssetHLDto lists; Gson ignores other keys.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

data class TabCopeDto(
    @SerializedName("1")
    val item1: List<AssetHLDto>?,

    @SerializedName("2")
    val item2: List<AssetHLDto>?,

    @SerializedName("3")
    val item3: List<AssetHLDto>?,

    @SerializedName("4")
    val item4: List<AssetHLDto>?
)
