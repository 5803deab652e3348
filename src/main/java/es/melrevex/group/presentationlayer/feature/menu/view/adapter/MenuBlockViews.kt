/*
 * Extension functions that find each part of an inflated menu row by its id.
 */
package es.melrevex.group.presentationlayer.feature.menu.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import es.melrevex.group.presentationlayer.R

/**
 * The views of a menu row (item_menu). The more button and its divider are optional.
 */
internal fun View.buildTitleSection(): TextView = findViewById(R.id.item_menu__label__title)

/**
 * The return type is non-null, so a view without this id throws at the call instead of returning
 * null.
 */
internal fun View.buildImageSection(): ImageView = findViewById(R.id.item_menu__img__icon)

/**
 * The return type is nullable, so callers get null when the row has no more button.
 */
internal fun View.buildMoreImg(): ImageView? = findViewById(R.id.item_menu__img__more)

internal fun View.buildMoreDivider(): View? = findViewById(R.id.item_menu__view__divider_more)
