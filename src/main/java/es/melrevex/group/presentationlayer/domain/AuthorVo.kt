/*
 * A parcelable article author, converted to and from AuthorBo by position, so its parameter order
 * is shared with that mapper.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@Parcelize
data class AuthorVo(
    val avatar: String? = null,
    val contentApiUrl: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val twitterAccount: String? = null,
    val name: String? = null,
    val role: String? = null,
    val subtitle: String? = null
) : Parcelable {
    /**
     * Empty, but the CREATOR extension below needs a companion to attach to.
     */
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads AuthorVo from a parcel by hand.
 */
val AuthorVo.Companion.CREATOR: Parcelable.Creator<AuthorVo>
    get() = parcelableCreator()
