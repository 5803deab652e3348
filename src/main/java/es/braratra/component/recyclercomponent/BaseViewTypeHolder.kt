/*
 * Base of the holders a BaseViewTypeAdapter creates; RecyclerView may reuse one holder, calling
 * onBind again for another item.
 */
package es.braratra.component.recyclercomponent

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Shows one item of type T; user actions go to the callback as A.
 */
abstract class BaseViewTypeHolder<T : BaseViewTypeItem, A : ActionView>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(item: T, callback: (A) -> Unit)
}
