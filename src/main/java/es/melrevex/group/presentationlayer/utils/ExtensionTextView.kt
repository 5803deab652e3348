/*
 * Shows an integer time on a TextView, formatted by toStringWithZero.
 */
package es.melrevex.group.presentationlayer.utils

import android.widget.TextView

fun TextView.setTimeWithZeros(time: Int) {
    this.text = time.toStringWithZero()
}
