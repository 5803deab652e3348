package es.melrevex.group.presentationlayer.feature.detail.view.adapter.holder

import android.view.View

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A view of the holder's item, looked up by id on first access and kept afterwards.
 */
internal fun <V : View> RecyclerView.ViewHolder.lazyViewTypeView(@IdRes id: Int): Lazy<V> =
    lazy { itemView.findViewById<V>(id) }
