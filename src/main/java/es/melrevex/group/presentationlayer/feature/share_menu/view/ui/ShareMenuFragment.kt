/*
 * Shows a bottom-sheet menu for one media item or program, offering share, download, playlist add
 * or remove, and go-to-program. The companion factories turn each source object into a ShareMenuVo
 * and store it in the arguments under "DATA", where menuVo reads it lazily. When the view is
 * created, the list adapter is set up, the view model's state is observed, and the view model is
 * asked for the menu items for that ShareMenuVo. A click is dispatched on its action type. On
 * older API levels a download may wait for a storage permission and then resume in
 * onRequestPermissionsResult, while playlist changes are passed on to a listening parent or a
 * PlaylistFragment.
 */
package es.melrevex.group.presentationlayer.feature.share_menu.view.ui

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.share_menu.ShareMenuBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.analytics.FirebaseManager
import es.melrevex.group.presentationlayer.base.BaseMvvmBottomSheetDialogFragment
import es.melrevex.group.presentationlayer.domain.AssetHlVAVo
import es.melrevex.group.presentationlayer.domain.BoletinVo
import es.melrevex.group.presentationlayer.domain.HighLightMediaVo
import es.melrevex.group.presentationlayer.domain.MediaXVo
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.feature.playlist.PlaylistVo
import es.melrevex.group.presentationlayer.feature.playlist.view.ui.PlaylistFragment
import es.melrevex.group.presentationlayer.feature.share_menu.ShareMenuVo
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.ShareMenuAdapter
import es.melrevex.group.presentationlayer.feature.share_menu.adapter.action.ShareMenuItemAction
import es.melrevex.group.presentationlayer.feature.share_menu.view.state.ShareMenuState
import es.melrevex.group.presentationlayer.feature.share_menu.viewmodel.ShareMenuViewModel
import es.melrevex.group.presentationlayer.utils.MediaUtils.Presset
import es.melrevex.group.presentationlayer.utils.MediaUtils.Presset.Companion.bestMedia
import java.io.File
import java.util.Date
import org.koin.android.ext.android.inject

class ShareMenuFragment : BaseMvvmBottomSheetDialogFragment<ShareMenuViewModel, ShareMenuBridge, ShareMenuState>() {

    private val firebaseManager: FirebaseManager by inject()

    override fun getViewInstance(): BottomSheetDialogFragment = this

    private val shareMenuVM: ShareMenuViewModel by lazy { viewModelInstance }
    /**
     * The view is forced non-null, so this may only be read after onCreateView has returned a
     * view.
     */
    private val rvMenu: RecyclerView by lazy { view!!.findViewById(R.id.fragment_share_menu__rv) }
    /**
     * This is set by the program factory and is not kept in the arguments; the full player sets it
     * again on an instance the system restored. Any other instance calls this no-op.
     */
    var callback: (ShareMenuVo) -> Unit = {}
    /**
     * When there are no arguments, the error is logged and the value is null, so getItems and
     * every click action are skipped.
     */
    private val menuVo: ShareMenuVo? by lazy {
        arguments?.let { it.getParcelable<Parcelable>("DATA") as ShareMenuVo } ?: run {
            firebaseManager.error(Throwable("NULL ARGUMENTS"))
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_share_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvMenu.apply {
            layoutManager = LinearLayoutManager(context)
            // An adapter that is already attached is kept rather than replaced.
            if (adapter == null) adapter = createAdapter()
        }
        initModel()
    }

    private fun initModel() {
        // Each emitted state replaces the adapter's whole item list, and observing on
        // viewLifecycleOwner stops updates once the view is destroyed.
        shareMenuVM.state.observe(viewLifecycleOwner) { state -> (rvMenu.adapter as ShareMenuAdapter).itemList = state.items }
        // The items are only requested when there is data; otherwise the list stays as the adapter
        // created it.
        menuVo?.let { shareMenuVM.getItems(it) }
    }

    private fun createAdapter() = ShareMenuAdapter {
        menuVo?.let { data ->
            // Media file links are shared as the file itself instead of the web page
            val urlWebToShare: String = data.urlWeb?.let { url -> if(url.contains("mp3") || url.contains("mp4")) data.urlFile.orEmpty() else url } ?: data.urlApiWeb.orEmpty()

            // For example, a urlWeb ending in ".mp3" shares urlFile, a urlWeb with no "mp3" or
            // "mp4" is shared unchanged, and a null urlWeb falls back to urlApiWeb, or to an empty
            // string if that is also null.
            when (it) {
                is ShareMenuItemAction.ShareClickAction -> {
                    // The type string is mapped to an AudioType for sharing, and any unlisted
                    // type, including null, is shared as Video.
                    context?.let { context ->
                        val audioType = when (data.type) {
                            "video" ->               AudioType.Video
                            "video-streaming" ->        AudioType.VideoStreaming
                            "audio" ->        AudioType.Audio
                            "audio-streaming" ->        AudioType.Streaming
                            "podcast" ->        AudioType.Podcast
                            else -> AudioType.Video
                        }

                        Presset.shareContent(data.title, audioType, context,urlWebToShare)
                    }

                    dismiss()
                }
                is ShareMenuItemAction.DownloadClickAction -> {
                    // Below API 29 the download waits on the permission check, and if a request
                    // was made it resumes through onRequestPermissionsResult. From API 29 on it
                    // starts straight away, and each successful path also logs the download.
                    context?.let { context ->
                        if (Build.VERSION.SDK_INT < 29) {
                            if (isStoragePermissionGranted()) {
                                downloadMedia(context, data)
                                firebaseManager.downloadAudio(data.title.toString(), data.urlApiWeb.toString())
                            }
                        } else {
                            downloadMedia(context, data)
                            firebaseManager.downloadAudio(data.title.toString(), data.urlApiWeb.toString())
                        }
                    }
                }
                is ShareMenuItemAction.PlaylistClickAction -> shareMenuVM.insertOrDeleteMedia(data, Date()) {
                    updatePlaylist()
                    dismiss()
                }

                is ShareMenuItemAction.GoToProgramClickAction -> {
                    // dismissAllowingStateLoss does not throw if the fragment's state has already
                    // been saved, which can happen because the callback may navigate elsewhere.
                    callback(data)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun downloadMedia(context: Context, media: ShareMenuVo) {
        try {
            // Every character outside A–Z, a–z, 0–9 and space is removed, so "Gol: 2-1!" becomes
            // "Gol 21" and accented letters are dropped. Only the type "video" gets ".mp4", so
            // "video-streaming" is saved as ".mp3".
            val fileNameWithoutSpace =  (media.title ?: "Tiempo de Juego").replace(Regex("[^A-Za-z0-9 ]"), "")

            val mediaPath = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileNameWithoutSpace + if (media.type == "video") ".mp4" else ".mp3"
            )
            val request = DownloadManager.Request(Uri.parse(media.urlFile))
                .setTitle(media.title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(mediaPath))
            // The system DownloadManager does the transfer in the background and shows a
            // notification once the file has finished.
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
        } catch (e: IllegalArgumentException) {
            // Bad URIs and null fields are logged rather than thrown, and in both cases the sheet
            // is still dismissed below.
            firebaseManager.error(e)
        } catch (e: NullPointerException) {
            firebaseManager.error(e)
        }
        dismiss()
    }

    /**
     * From API R on, when all-files access is missing, this returns true directly. Otherwise it
     * asks for WRITE_EXTERNAL_STORAGE with request code 1 and returns false. Its only caller runs
     * below API 29, where the first condition cannot hold, so there it always asks.
     */
    private fun isStoragePermissionGranted(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager())
            true
        else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            false
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the request made in isStoragePermissionGranted, and only the
        // first result is checked because only one permission was asked for.
        if (context != null && requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            menuVo?.let {
                context?.let { ctx ->
                    downloadMedia(ctx, it)
                    firebaseManager.downloadAudio(it.title.toString(), it.urlApiWeb.toString())
                }
            }
    }

    /**
     * The parent fragment is preferred. Otherwise the first PlaylistFragment held by the fragment
     * manager is notified if it implements the listener, and if neither exists nothing is
     * notified.
     */
    internal fun updatePlaylist() {
        when {
            parentFragment is ShareMenuListener -> (parentFragment as ShareMenuListener).onInsertOrDeleteMedia()
            fragmentManager != null -> {
                fragmentManager!!.fragments.firstOrNull { it is PlaylistFragment }?.let {
                    if (it is ShareMenuListener) it.onInsertOrDeleteMedia()
                }
            }
        }
    }

    override fun getViewModelClass() = ShareMenuViewModel::class.java

    companion object {
        const val TAG = "ShareMenuFragment"

        /**
         * The duration and file come from bestMedia, so both stay null when no best media exists.
         */
        fun newInstance(id: Int, media: MediaXVo): ShareMenuFragment {
            val bestMedia = media.media.bestMedia

            val data = ShareMenuVo(
                id = id,
                title = media.title,
                subtitle = media.theme?.name,
                duration = bestMedia?.duration,
                type = media.type,
                urlWeb = media.contentUrl,
                urlApiWeb = media.contentApiUrl,
                urlFile = bestMedia?.file,
                isProgram = false
            )

            return newInstance(data)
        }

        fun newInstance(
            program: ProgramVo,
            callback: (ShareMenuVo) -> Unit,
            isProgram: Boolean
        ): ShareMenuFragment {
            // The URL starts as programApiUrl, or empty for "station-streaming", and for
            // "audio-streaming" it is replaced by contentUrl. A "podcast" program therefore keeps
            // programApiUrl as urlWeb.
            var url = when {
                program.type != "station-streaming" -> program.programApiUrl.toString()
                else -> ""
            }

            when {
                program.type == "audio-streaming" -> url = program.contentUrl.toString()
                else -> program.contentApiUrl.toString()
            }

            // The host is shown as the subtitle when present; otherwise the description is used.
            val description = program.host ?: program.description

            val data = ShareMenuVo(
                id = (program.id ?: 0),
                title = program.title,
                subtitle = description,
                duration = program.hours,
                type = program.type,
                urlWeb = url,
                urlApiWeb = program.contentApiUrl,
                urlFile = program.contentUrl,
                isProgram = isProgram
            )

            // The callback is only held in memory, while the data goes into the arguments.
            return ShareMenuFragment().apply {
                this.callback = callback
                arguments = bundleOf("DATA" to data)
            }
        }

        fun newInstance(streaming: HighLightMediaVo): ShareMenuFragment {
            // The cast means this factory only accepts highlights whose media is an AssetHlVAVo.
            val media = streaming.media as AssetHlVAVo

            // The audio list is preferred over the video list, and its first entry supplies both
            // duration and file.
            val file = media.audios ?: media.videos

            val data = ShareMenuVo(
                id = (media.id ?: 0),
                title = media.title,
                subtitle = "",
                duration = file?.firstOrNull()?.duration?.toString(),
                type = media.typeHL,
                urlWeb =  media.contentUrl,
                urlApiWeb =  media.contentApiUrl,
                urlFile = file?.firstOrNull()?.file,
                isProgram = false
            )

            return newInstance(data)
        }

        fun newInstance(buletin: BoletinVo): ShareMenuFragment {
            // The id is taken from the best media and becomes 0 when there is none.
            val media = buletin.media.bestMedia

            val data = ShareMenuVo(
                id = (media?.id ?: 0),
                title = buletin.title,
                subtitle = "",
                duration = media?.duration?.toString(),
                type = (buletin).typeHL,
                urlWeb =buletin.contentUrl,
                urlApiWeb = buletin.contentApiUrl,
                urlFile = media?.file,
                isProgram = false
            )

            return newInstance(data)
        }

        fun newInstance(data: PlaylistVo): ShareMenuFragment {
            val vo = ShareMenuVo(
                id = data.id,
                title = data.title,
                subtitle = data.subtitle,
                duration = data.duration,
                type = data.type,
                urlWeb = data.urlWeb,
                urlApiWeb = data.urlApiWeb,
                urlFile = data.urlFile,
                isProgram = false
            )
            return newInstance(vo)
        }

        /**
         * Every factory except the program one ends here, so those instances keep the no-op
         * callback. The "DATA" key must match the one menuVo reads.
         */
        private fun newInstance(data: ShareMenuVo) = ShareMenuFragment().apply {
            arguments = bundleOf("DATA" to data)
        }
    }
}
