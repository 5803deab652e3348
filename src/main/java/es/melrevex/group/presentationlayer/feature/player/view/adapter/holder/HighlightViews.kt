/*
 * Extension getters that find each part of a highlights row by its id on the row view. All of them
 * return non-null types, so a view missing one of the ids throws at the call instead of yielding
 * null. Each call searches the view tree again.
 */
package es.melrevex.group.presentationlayer.feature.player.view.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import es.melrevex.group.presentationlayer.R

/**
 * The views of a highlights row (item_highlight), shared by the media and bulletin holders.
 */
internal fun View.titleLabel(): TextView = findViewById(R.id.item_highlight__label__title)
internal fun View.subtitleLabel(): TextView = findViewById(R.id.item_highlight__label__subtitle)
internal fun View.contentImg(): ImageView = findViewById(R.id.item_highlight__img__content)
internal fun View.durationLabel(): TextView = findViewById(R.id.item_highlight__label__time)
internal fun View.moreImg(): ImageView = findViewById(R.id.item_highlight__img__more)
internal fun View.mediaImg(): ImageView = findViewById(R.id.item_highlight__img__media)
