/*
 * Carries a tab's title, its links and a program link, passable through Android parcels.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabsDetailsVo(val title: String?,
                         val links: List<LinkVo>?,
                         val programLink: String?) : Parcelable
