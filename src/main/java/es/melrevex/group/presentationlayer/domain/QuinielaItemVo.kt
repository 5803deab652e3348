/*
 * One quiniela round as the screens get it. Every figure stays the text received, winnersN and
 * rewardsN run from 15 down to 10, and lines holds the match rows, which travel parcelled inside
 * this item.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

@Parcelize
data class QuinielaItemVo(
    val round: String?,
    val revenue: String?,
    val jackpot: String?,
    val totalBets: String?,
    val winners15: String?,
    val winners14: String?,
    val winners13: String?,
    val winners12: String?,
    val winners11: String?,
    val winners10: String?,
    val rewards15: String?,
    val rewards14: String?,
    val rewards13: String?,
    val rewards12: String?,
    val rewards11: String?,
    val rewards10: String?,
    val lines: List<QuinielaLineVo>?
) : Parcelable {
    /**
     * Empty companion that exists only so the CREATOR extension below has a receiver.
     */
    companion object
}

/**
 * The creator that @Parcelize generates, for the code that reads QuinielaItemVo from a parcel by hand.
 */
val QuinielaItemVo.Companion.CREATOR: Parcelable.Creator<QuinielaItemVo>
    get() = parcelableCreator()
