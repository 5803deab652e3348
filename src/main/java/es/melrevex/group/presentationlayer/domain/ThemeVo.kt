package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Equality and hashing use both name and uid, so two themes that share a uid but differ in name
 * are not equal.
 */
@Parcelize
data class ThemeVo(val name: String?,
                   val uid: String?) : Parcelable
