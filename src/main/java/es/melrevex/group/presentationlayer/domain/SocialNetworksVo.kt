/*
 * Parcelable group of four optional SocialVo links, one per network.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@Parcelize
data class SocialNetworksVo(
    val facebook: SocialVo?,
    val instagram: SocialVo?,
    val twitter: SocialVo?,
    val youtube: SocialVo?
) : Parcelable {
    /**
     * Empty companion, present only as the receiver of the CREATOR extension below.
     */
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads SocialNetworksVo from a parcel by hand.
 */
val SocialNetworksVo.Companion.CREATOR: Parcelable.Creator<SocialNetworksVo>
    get() = parcelableCreator()
