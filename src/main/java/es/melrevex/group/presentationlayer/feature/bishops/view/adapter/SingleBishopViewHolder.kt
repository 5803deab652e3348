/*
 * Binds one bishop row: a picture taken from the bishop's first media entry, the name and the
 * position. A tap on the whole row passes the bound item to the callback from SingleBishopAdapter.
 * MediaUtils.Presset.getBestMedia chooses which media to show.
 */
package es.melrevex.group.presentationlayer.feature.bishops.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.databinding.ItemBishopSingleBinding
import es.melrevex.group.presentationlayer.domain.BishopItemVo
import es.melrevex.group.presentationlayer.utils.MediaUtils
import es.melrevex.group.presentationlayer.utils.loadWithGlide
import es.braratra.library.androidextensions.layoutInflater

class SingleBishopViewHolder private constructor(
    private val binding: ItemBishopSingleBinding,
    private val bishopCallback: (BishopItemVo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, clickCallback: (BishopItemVo) -> Unit) : this(
        ItemBishopSingleBinding.inflate(parent.layoutInflater, parent, false),
        clickCallback
    )

    //region Public api
    fun onBind(item: BishopItemVo) {
        // Only the first media entry is used; a null or empty media list yields no media.
        val media = MediaUtils.Presset.getBestMedia(item.media?.firstOrNull()?.media)
        // Set again on each bind, so a recycled row reports the item it now shows, not the one it
        // showed before.
        binding.root.setOnClickListener {
            bishopCallback(item)
        }
        // When no media was found, a null image is passed along with R.drawable.ic_logo.
        binding.itemBishopSingleImgPic.loadWithGlide(media?.image, R.drawable.ic_logo)
        binding.itemBishopSingleLabelName.text = item.name
        binding.itemBishopSingleLabelPosition.text = item.position
    }
    //endregion
}
