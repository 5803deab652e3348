package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Page header: its tabs (links) and the menu options whose sub-options become tabs too.
 */
@Parcelize
data class HeaderVo(
    val links: List<TabsDetailsVo>?,
    val menuoptions: List<MenuoptionVo>?
) : Parcelable
