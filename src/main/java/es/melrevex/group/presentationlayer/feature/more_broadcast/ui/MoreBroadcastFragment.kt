/*
 * Shows a bottom-sheet dialog for picking one of three radio streams, stores the pick and switches
 * playback to it. onCreateDialog reads the saved station key from private shared preferences into
 * name, and onViewCreated checks the matching radio button and wires the buttons. The change
 * button calls savesPreferences and then changeBroadcast, which reads the key back from
 * preferences, so the save has to come first. changeBroadcast stops the current player, starts the
 * new stream through the injected bridge, recolors the status bar and restyles the host activity's
 * fragment tagged "PlayerFragment".
 */
package es.melrevex.group.presentationlayer.feature.more_broadcast.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.melrevex.group.domainlayer.feature.main.CurrentLiveManager
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.domainlayer.repository.PlayerRepository
import es.melrevex.group.domainlayer.repository.RockFmRepositoryImpl
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.more_broadcast.MusicBroadcastManager
import es.melrevex.group.presentationlayer.feature.player.PlayerControllerViewListener
import es.melrevex.group.presentationlayer.feature.player.PlayerViewController

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class MoreBroadcastFragment : BottomSheetDialogFragment(), PlayerControllerViewListener {

    /**
     * Each lazy view lookup in this class runs once, on first access, and keeps that view for the
     * fragment's life. It needs the view to exist: any access before onCreateView has returned
     * throws through the !! operator.
     */
    private val radioButton by lazy { view!!.findViewById<RadioGroup>(R.id.fragment_more_broadcast__selector) }

    companion object {
        const val TAG = "MoreBroadcastFragment"
        /**
         * BROADCAST is the preferences key that holds the chosen station. The three names below it
         * are the only values written under that key, and setupRadioButtons and changeBroadcast
         * match them by exact string.
         */
        const val BROADCAST  = "Broadcast"
        const val ROCKFM = "RockFM"
        const val CADENA100 = "Cadena 100"
        const val MEGASTAR = "MegaStar"

        const val STREAMING_CADENA100 = "https://cadena100-cope.flumotion.com/playlist.m3u8"
        const val STREAMING_ROCKFM = "https://rockfm-cope.flumotion.com/playlist.m3u8"
        const val STREAMING_MEGASTAR = "https://megastar-cope.flumotion.com/playlist.m3u8"

        const val APP_LINK_CADENA100 = "https://play.google.com/store/apps/details?id=com.cadena100.radio&hl=es&gl=US"
        const val APP_LINK_ROCKFM = "https://play.google.com/store/apps/details?id=fm.rockfm.radio&hl=es&gl=US"
        const val APP_LINK_MEGASTAR = "https://play.google.com/store/apps/details?id=fm.solotemazos&hl=es&gl=US"

        /**
         * The bundle becomes the fragment's arguments as given; the default null leaves the
         * fragment with no arguments.
         */
        fun newInstance(data: Bundle? = null) = MoreBroadcastFragment().apply {
            arguments = data
        }
    }


    /**
     * Stays null until onCreateDialog runs. If context is null at that point, every later read and
     * save through prefs?. is skipped without error.
     */
    private var prefs: SharedPreferences? = null
    val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))
    override var playerViewController: PlayerViewController = PlayerViewController(this, context as? LifecycleOwner)
    /**
     * The station key read once in onCreateDialog. It is null when nothing has been saved, and
     * then setupRadioButtons checks no button.
     */
    private var name : String? = null
    val currentLiveManager: CurrentLiveManager by inject(named("currentLiveManager"))
    private val playerRepository : PlayerRepository by inject()
    private val cad100RadioButton: RadioButton by lazy {
        view!!.findViewById<RadioButton>(R.id.radio_cadena100)
    }
    private val rockFmRadioButton: RadioButton by lazy {
        view!!.findViewById<RadioButton>(R.id.radio_rockfm)
    }
    private val megastarRadioButton: RadioButton by lazy {
        view!!.findViewById<RadioButton>(R.id.radio_megastar)
    }
    private val imgClose by lazy {
        view!!.findViewById<ImageView>(R.id.fragment_more_broadcast__img__dialog_close)
    }
    private val changeBtn by lazy {
        view!!.findViewById<Button>(R.id.fragment_more_broadcast__btn__change_broadcast)
    }

    private val downloadText by lazy {
        view!!.findViewById<TextView>(R.id.fragment_more_broadcast__label__download)
    }

    private val downloadRockFmApp by lazy {
        view!!.findViewById<Button>(R.id.fragment_more_broadcast__rockfm_icon_download)
    }

    private val downloadCadena100App by lazy {
        view!!.findViewById<Button>(R.id.fragment_more_broadcast__cadena100_icon_download)
    }

    private val downloadMegastarApp by lazy {
        view!!.findViewById<Button>(R.id.fragment_more_broadcast__megastar_icon_download)
    }

    /**
     * Set in onCreateDialog, which a shown dialog fragment runs before its view is built, so
     * onViewCreated sees true and reveals the close icon.
     */
    private var isDialog = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The saved station is read before the dialog exists so that name is ready when
        // onViewCreated calls setupRadioButtons.
        prefs = context?.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE)
        name = prefs?.getString(BROADCAST, null)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Pin the sheet to the bottom and drop its drag behavior once shown
        dialog.setOnShowListener {
                // The sheet container is found by the Material library's own id. The listener runs
                // on every show of the dialog, not only the first.
                val bottomSheet = dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val params = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = Gravity.BOTTOM
                params.behavior = null
            }

        isDialog = true
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_more_broadcast, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // When the fragment is not shown as a dialog, the close icon keeps the visibility it
            // was inflated with.
            if (isDialog) {
                imgClose?.visibility = View.VISIBLE
            }
            setupRadioButtons()
            // Each download button starts a generic ACTION_VIEW intent for its station's store
            // page. The system chooses which app handles it.
            downloadCadena100App?.setOnClickListener{
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(APP_LINK_CADENA100)))
            }

            downloadRockFmApp?.setOnClickListener{
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(APP_LINK_ROCKFM)))
            }
            downloadMegastarApp?.setOnClickListener{
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(APP_LINK_MEGASTAR)))
            }

            imgClose?.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // The order matters. The choice is saved before changeBroadcast because
            // changeBroadcast reads the station from preferences, not from the radio group. The
            // activity refresh runs only when the host is a MainActivity, and the sheet is
            // dismissed last.
            changeBtn?.setOnClickListener {
                savesPreferences()
                changeBroadcast()
                (activity as? MainActivity)?.refreshBroadcast()
                dismiss()
            }

    }

    /**
     * Sets all three buttons on each match, so exactly one is checked. For example, a saved value
     * equal to MEGASTAR checks radio_megastar and clears the other two. A null or unknown value
     * leaves the buttons as inflated.
     */
    private fun setupRadioButtons() {
            when (name) {
               ROCKFM -> {
                    view!!.findViewById<RadioButton>(R.id.radio_cadena100).isChecked = false
                    view!!.findViewById<RadioButton>(R.id.radio_megastar).isChecked = false
                    view!!.findViewById<RadioButton>(R.id.radio_rockfm).isChecked = true
                  }

                MEGASTAR -> {
                    view!!.findViewById<RadioButton>(R.id.radio_cadena100).isChecked = false
                    view!!.findViewById<RadioButton>(R.id.radio_megastar).isChecked = true
                    view!!.findViewById<RadioButton>(R.id.radio_rockfm).isChecked = false
                     }

                 CADENA100 -> {
                view!!.findViewById<RadioButton>(R.id.radio_cadena100).isChecked = true
                view!!.findViewById<RadioButton>(R.id.radio_megastar).isChecked = false
                view!!.findViewById<RadioButton>(R.id.radio_rockfm).isChecked = false
                    }
            }
        }

    private fun savesPreferences() {
            // The group reports -1 when no button is checked. That matches no branch, so nothing
            // is saved and changeBroadcast acts on whatever value was stored before.
            val selectedRadioButtonId = radioButton.checkedRadioButtonId
            if (selectedRadioButtonId == cad100RadioButton.id) {
                prefs?.let { MusicBroadcastManager.saveBroadcastPreferences(it, CADENA100) }
            } else if (selectedRadioButtonId == rockFmRadioButton.id){
                prefs?.let { MusicBroadcastManager.saveBroadcastPreferences(it, ROCKFM) }
            } else if (selectedRadioButtonId == megastarRadioButton.id){
                prefs?.let { MusicBroadcastManager.saveBroadcastPreferences(it, MEGASTAR) }
            }

        }

    private fun changeBroadcast() {
        // A missing key falls back to "", which matches no branch. In that case no stream is
        // started, no colors change and the player fragment is not restyled.
        val radio = prefs?.getString(BROADCAST, "")
        when (radio) {
            ROCKFM -> {
              loadRockFM()
              // Every branch runs the same three steps with its own stream loader, status bar
              // color, gradient and play/pause background.
              MusicBroadcastManager.refreshStatusBar(context, R.color.rockfm_primary_color)
              changeRadio(R.drawable.bg_vertical_gradient_rockfm, R.drawable.bg_round_rockfm)  {
                }
            }
            MEGASTAR -> {
                loadMegastar()
                MusicBroadcastManager.refreshStatusBar(context, R.color.megastar_primary_color)
                changeRadio(R.drawable.bg_vertical_gradient_megastar, R.drawable.bg_round_megastar) {
                   }
            }
            CADENA100 -> {
                loadCadena100()
                MusicBroadcastManager.refreshStatusBar(context, R.color.cad100_primary_color)
                changeRadio(R.drawable.bg_vertical_gradient_cadena100, R.drawable.bg_round_cad100) {
              }
           }
        }
    }

    /**
     * Runs loadRadio first, then restyles the player fragment only when a context is attached.
     */
    private fun changeRadio(gradientDrawable: Int, playPauseColor: Int, loadRadio: () -> Unit) {
        loadRadio()
        context?.let {
            refreshFragment(it, gradientDrawable, playPauseColor)
        }
    }

    /**
     * Does nothing unless the context is an AppCompatActivity and a fragment with that tag exists.
     * All three views are looked up before the transaction starts. Detaching and then attaching in
     * one committed transaction makes the fragment rebuild its view. The commit is scheduled, not
     * run at once.
     */
    private fun refreshFragment(context: Context, gradientDrawable: Int, playPauseColor: Int) {
        val activity = context as? AppCompatActivity
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.let { manager ->
            val fragmentTag = "PlayerFragment"
            val fragment = manager.findFragmentByTag(fragmentTag)

            val playerLayout = fragment?.view?.findViewById<FrameLayout>(R.id.fragment_full_player_layout)
            val imgPlayPause = fragment?.view?.findViewById<ImageView>(R.id.player__img__play_pause)
            val containerPlay = fragment?.view?.findViewById<FrameLayout>(R.id.player__container_play)

            fragment?.let {
                val ft = manager.beginTransaction()
                ft.detach(it)
                playerLayout?.also {
                    // Each background is set only if its view was found in the player fragment's
                    // current view.
                    it.background = resources.getDrawable(gradientDrawable)
                }
                imgPlayPause?.also {
                    it.background = resources.getDrawable(playPauseColor)
                }
                containerPlay?.also {
                    it.background = resources.getDrawable(playPauseColor)
                }
                ft.attach(it)
                ft.commit()
            }
        }
    }

    /**
     * Tears down the current playback before starting the new one: pause the bridge, release the
     * repository player, clear the controller's data, then load this station's media info. The
     * stream is then played as AudioType.Streaming. The cast needs the host to be a MainActivity;
     * any other host throws ClassCastException.
     */
    private fun loadCadena100(){
        playerBridge.pause()
        playerRepository.release()
        playerViewController.clearData()
        RockFmRepositoryImpl.getMediaInfoCadena100()
        playerViewController.viewListener
        playerBridge.playAudio(false, STREAMING_CADENA100,
            AudioType.Streaming, null, context as MainActivity)
    }

    /**
     * Follows the same teardown and start order as loadCadena100, with the matching media-info
     * loader and the STREAMING_ROCKFM stream.
     */
    private fun loadRockFM(){
        playerBridge.pause()
        playerRepository.release()
        playerViewController.clearData()
        RockFmRepositoryImpl.getMediaInfoRockFM()
        playerViewController.viewListener
        playerBridge.playAudio(false, STREAMING_ROCKFM,
            AudioType.Streaming, null, context as MainActivity)
    }

    /**
     * Follows the same teardown and start order as loadCadena100, with the matching media-info
     * loader and the STREAMING_MEGASTAR stream.
     */
    private fun loadMegastar(){
        playerBridge.pause()
        playerRepository.release()
        playerViewController.clearData()
        RockFmRepositoryImpl.getMediaInfoMegastar()
        playerViewController.viewListener
        playerBridge.playAudio(false, STREAMING_MEGASTAR,
            AudioType.Streaming, null, context as MainActivity)
    }
}
