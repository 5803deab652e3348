package es.braratra.library.androidextensions

import android.view.View

/**
 * Returns true if no element of the List is null, otherwise returns false.
 */
fun List<View?>.notNull(): Boolean {
    // An empty list gives true.
    return all { it != null }
}
