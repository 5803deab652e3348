/*
 * Like SocialNetworksVo without the facebook entry: three optional SocialVo links, parcelable.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@Parcelize
data class SocialNetworksXVo(
    val instagram: SocialVo?,
    val twitter: SocialVo?,
    val youtube: SocialVo?
) : Parcelable {
    /**
     * Empty companion, present only so the CREATOR extension below can attach to it.
     */
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads SocialNetworksXVo from a parcel by hand.
 */
val SocialNetworksXVo.Companion.CREATOR: Parcelable.Creator<SocialNetworksXVo>
    get() = parcelableCreator()
