/*
 * Cursor-backed list adapter that lets SimpleCursorAdapter bind the mapped columns, then treats
 * only the row at cursor position 0 differently for its title and separator views, so that header
 * appears once above the other rows.
 */
package es.melrevex.group.presentationlayer.utils

import android.content.Context
import android.database.Cursor
import android.view.View
import android.widget.SimpleCursorAdapter
import android.widget.TextView
import es.melrevex.group.presentationlayer.R

class RecentAdapter: SimpleCursorAdapter {
    constructor(context: Context?, layout: Int, cursor: Cursor?, from: Array<String>, to: IntArray) : super(
        context,
        layout,
        cursor,
        from,
        to
    ) {
    }

    constructor(
        context: Context?,
        layout: Int,
        cursor: Cursor?,
        from: Array<String>,
        to: IntArray,
        flag: Int
    ) : super(context, layout, cursor, from, to, flag) {
    }

    override fun bindView(view: View?, context: Context?, cursor: Cursor?) {
        super.bindView(view, context, cursor)

        val titleTextView: TextView? = view?.findViewById(R.id.item__dioceses_recent_title)
        val separatorView: View? = view?.findViewById(R.id.item__dioceses_recent_separator)
        // Row views are recycled, so every bind sets both views explicitly; without the else
        // branch a view reused from the first row would keep its true setting in later rows.
        if (cursor != null && cursor.position == 0) {
            titleTextView.setVisibility(true)
            separatorView.setVisibility(true)
        } else {
            titleTextView.setVisibility(false)
            separatorView.setVisibility(false)
        }
    }
}
