/*
 * Binds a section row. The LinkVo title is shown upper-cased with the device's default locale, and
 * a tap reports ItemContentActionSections with that LinkVo. onBind casts every item to LinkVo, so
 * items bound to this holder must be LinkVo.
 */
package es.melrevex.group.presentationlayer.feature.program_details.view.adapter.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import es.melrevex.group.presentationlayer.domain.LinkVo
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.action.SectionsActionView
import es.melrevex.group.presentationlayer.feature.program_details.view.adapter.viewtype.ItemSectionsViewType
import es.braratra.component.recyclercomponent.BaseViewTypeHolder
import java.util.Locale
import es.melrevex.group.presentationlayer.R

internal class SectionsViewHolder(itemView: View) :
    BaseViewTypeHolder<ItemSectionsViewType, SectionsActionView>(itemView) {

    private val container:View = itemView
    private val sectionTitle: AppCompatTextView by lazy { findSectionTitle(itemView) }
    override fun onBind(
        item: ItemSectionsViewType,
        callback: (actionView: SectionsActionView) -> Unit
    ) {
        (item as LinkVo).run {
            // A null title sets null text, which shows an empty label. Upper-casing follows the
            // device locale; for example, under a Turkish locale i becomes İ.
            sectionTitle.text = this.title?.uppercase(Locale.getDefault())
            container.setOnClickListener {
                callback(SectionsActionView.ItemContentActionSections(this))
            }
        }
    }
}

/**
 * The title of the item_program_details_sections layout.
 */
private fun findSectionTitle(view: View): AppCompatTextView = view.findViewById(R.id.item_program_details_sections__label__title_section)
