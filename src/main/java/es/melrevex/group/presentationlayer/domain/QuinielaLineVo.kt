/*
 * One quiniela match. As an ItemQuinielaViewType.Item1 it is itself a row item of quiniela lists,
 * and as a Parcelable it travels inside QuinielaItemVo.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.viewtype.ItemQuinielaViewType

@Parcelize
data class QuinielaLineVo(
    val matchId: String?,
    val order: String?,
    val team1Name: String?,
    val team2Name: String?,
    val result: String?
) : ItemQuinielaViewType.Item1(), Parcelable
