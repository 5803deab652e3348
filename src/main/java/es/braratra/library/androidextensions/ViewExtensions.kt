/*
 * Shortcuts to the context, inflater and string resources of views and RecyclerView holders.
 */
package es.braratra.library.androidextensions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflater of the group's own context, for inflating its children.
 */
val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

/**
 * Looks the id up in the resources of the item view's context.
 */
fun RecyclerView.ViewHolder.getString(@StringRes id: Int): String = itemView.context.getString(id)
