/*
 * Builds the entries of the share menu for one media item, publishes them as a ShareMenuState
 * through the read-only state LiveData, and adds or removes that item from the playlist. Both
 * public entry points first ask the bridge, asynchronously, whether the media id is on the
 * playlist and then continue inside the callback. getItems picks the add or delete playlist entry,
 * branches on isProgram to the program or podcast builder and stores the result in _state.
 * insertOrDeleteMedia uses the same lookup to choose between deleting by id and inserting a
 * converted business object, handing onResult to the bridge.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import es.melrevex.group.domainlayer.feature.share_menu.ShareMenuBridge
import es.melrevex.group.presentationlayer.BuildConfig
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModel
import es.melrevex.group.presentationlayer.feature.share_menu.ShareMenuVo
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.ShareMenuItem
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.ShareMenuItemType
import es.melrevex.group.presentationlayer.feature.share_menu.view.state.ShareMenuState
import es.melrevex.group.presentationlayer.utils.MediaUtils
import java.util.Date

class ShareMenuViewModel : BaseMvvmViewModel<ShareMenuBridge, ShareMenuState>() {

    private val _state = MutableLiveData<ShareMenuState>()
    val state: LiveData<ShareMenuState> = _state

    /**
     * Resolved on first use by casting the base class's domainLayerBridge; if that object is not a
     * ShareMenuBridge, the cast throws ClassCastException at that point.
     */
    private val shareMenuBridge: ShareMenuBridge by lazy { domainLayerBridge as ShareMenuBridge }

    override fun getDomainLayerBridgeId(): String = "shareMenuBridge"

    fun getItems(data: ShareMenuVo) {
        // The playlist check runs on every call, so the menu reflects the playlist as it is when
        // opened.
        shareMenuBridge.requestIsMediaOnPlaylist(this, data.id) { isOnPlaylist ->
            getItems(data, isOnPlaylist)
        }
    }

    private fun getItems(data: ShareMenuVo, isOnPlaylist: Boolean) {
        // Both variants share the PLAYLIST type and differ only in icon and label, so what a click
        // does is settled later by insertOrDeleteMedia.
        val iconPlaylist = if (isOnPlaylist) {
            ShareMenuItem.Item(
                icon = R.drawable.ic_playlist_delete,
                title = R.string.btn_playlist_delete,
                type = ShareMenuItemType.PLAYLIST
            )
        } else {
            ShareMenuItem.Item(
                icon = R.drawable.ic_playlist_add,
                title = R.string.btn_playlist_add,
                type = ShareMenuItemType.PLAYLIST
            )
        }
        val resultList = if (data.isProgram) {
            getProgramItems(data)
        } else {
            getPodcastItems(data, iconPlaylist)
        }

        // LiveData.setValue must run on the main thread, so this relies on the bridge invoking its
        // callback there.
        _state.value = ShareMenuState(resultList)
    }

    /**
     * Program menus never offer playlist or download. For example, type "station-streaming" yields
     * Header and Share (two entries), and any other type yields Header, go to program and Share
     * (three entries).
     */
    private fun getProgramItems(data: ShareMenuVo) =
        if (data.type != "station-streaming") {
            listOf(
                ShareMenuItem.Header(data.title, data.subtitle, data.duration),
                ShareMenuItem.Item(
                    icon = R.drawable.ic_menu_programming,
                    title = R.string.share_go_to_program,
                    type = ShareMenuItemType.PROGRAM
                ),
                ShareMenuItem.Item(
                    icon = R.drawable.ic_share_blue,
                    title = R.string.btn_share,
                    type = ShareMenuItemType.SHARE
                )
            )
        } else {
            listOf(
                ShareMenuItem.Header(data.title, data.subtitle, data.duration),
                ShareMenuItem.Item(
                    icon = R.drawable.ic_share_blue,
                    title = R.string.btn_share,
                    type = ShareMenuItemType.SHARE
                )
            )
        }

    private fun getPodcastItems(
        data: ShareMenuVo,
        iconPlaylist: ShareMenuItem.Item
    ) = // The playlist option is only offered for the listed app flavors
        if (listOf("tiempojuegoGoogle", "tiempojuegoHuawei", "copeGoogle", "copeHuawei").contains(BuildConfig.FLAVOR)) {
        // Four entries here: Header, the playlist entry, Download and Share; the else branch below
        // is the same list without the playlist entry.
        listOf(
            ShareMenuItem.Header(data.title, data.subtitle, data.duration),
            iconPlaylist,
            ShareMenuItem.Item(
                icon = R.drawable.ic_download,
                title = if (MediaUtils.Type.getMediaType(data.type) == MediaUtils.Type.VIDEO) {
                    R.string.btn_download_video
                } else {
                    R.string.btn_download_audio
                },
                type = ShareMenuItemType.DOWNLOAD
            ),
            ShareMenuItem.Item(
                icon = R.drawable.ic_share_blue,
                title = R.string.btn_share,
                type = ShareMenuItemType.SHARE
            )
        )
    } else {
        listOf(
            ShareMenuItem.Header(data.title, data.subtitle, data.duration),
            ShareMenuItem.Item(
                icon = R.drawable.ic_download,
                title = if (MediaUtils.Type.getMediaType(data.type) == MediaUtils.Type.VIDEO) {
                    R.string.btn_download_video
                } else {
                    R.string.btn_download_audio
                },
                type = ShareMenuItemType.DOWNLOAD
            ),
            ShareMenuItem.Item(
                icon = R.drawable.ic_share_blue,
                title = R.string.btn_share,
                type = ShareMenuItemType.SHARE
            )
        )
    }

    fun insertOrDeleteMedia(data: ShareMenuVo, currentDate: Date, onResult: () -> Unit) {
        // Looks the state up again instead of trusting the label that was shown, so the action
        // matches the playlist even if it changed after the menu was built.
        shareMenuBridge.requestIsMediaOnPlaylist(this, data.id) { isOnPlaylist ->
            if (isOnPlaylist) {
                shareMenuBridge.deleteMediaOnPlaylist(this, data.id, onResult)
            } else {
                // currentDate is used only on insert, where it goes into the business object built
                // by toBo.
                val mediaBo = data.toBo(currentDate)
                shareMenuBridge.insertMediaOnPlaylist(this, mediaBo, onResult)
            }
        }
    }
}
