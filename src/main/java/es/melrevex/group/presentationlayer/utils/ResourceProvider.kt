/*
 * Turns string resource ids into text through the Context it was built with.
 */
package es.melrevex.group.presentationlayer.utils

import android.content.Context

import androidx.annotation.StringRes

/**
 * Gives view models the app's strings without holding a view's context.
 */
class ResourceProvider(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)
}
