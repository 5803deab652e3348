package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One header button of a program or author page: platform is facebook, twitter, instagram,
 * whatsapp or mail, value the link, number or address it opens.
 */
@Parcelize
data class SocialNetworkVo(
    val platform: String,
    val value: String?
) : Parcelable
