package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Same shape as ThemeVo but a distinct type, so the two never compare equal.
 */
@Parcelize
data class TypeVo(val name: String?,
                  val uid: String?) : Parcelable
