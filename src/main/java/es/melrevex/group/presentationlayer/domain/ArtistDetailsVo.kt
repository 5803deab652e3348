/*
 * Artist profile for the details screen, filled from ArtistDetailsBo by boToVoArtistDetails.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs every property type to be parcelable, PhotoVo and SocialNetworksVo included.
 */
@Parcelize
data class ArtistDetailsVo(
    val id: Int?,
    val type: String?,
    val name: String?,
    val realName: String?,
    val origin: String?,
    val birthday: String?,
    val bio: String?,
    val awards: String?,
    val website: String?,
    val foto: List<PhotoVo>?,
    val socialNetworks: SocialNetworksVo?,
    val contentApiUrl: String?,
    val contentNewsUrl: String?
) : Parcelable
