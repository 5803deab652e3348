package es.melrevex.group.presentationlayer.feature.menu.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.R

/**
 * The grid of social networks inside the menu's social row (view_menu_social).
 */
internal fun View.buildSocialRv(): RecyclerView = findViewById(R.id.view_menu_social__rv__content)
