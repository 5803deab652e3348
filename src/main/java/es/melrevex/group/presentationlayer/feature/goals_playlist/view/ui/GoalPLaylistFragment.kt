/*
 * Shows the goal playlist for one competition and round, using a view model shared through
 * MainActivity. onViewCreated ties the view model's LiveData to the list, the labels and the round
 * arrows. Taps on the arrows, the round label or the competition container go back to the view
 * model or open selection dialogs. Each list item either plays its media (audio through the
 * injected player bridge, video in VideoPlayActivity) or opens the share menu.
 */
package es.melrevex.group.presentationlayer.feature.goals_playlist.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.goals_playlist.GoalsPlaylistDomainLayerBridge
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.domainlayer.feature.player.PlayerDomainBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.goalToMediaXVo
import es.melrevex.group.presentationlayer.domain.voToBoMediaX
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.GoalPlaylistAdapter
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.adapter.actionview.GoalPlaylistActionView
import es.melrevex.group.presentationlayer.feature.goals_playlist.view.state.GoalPlaylistState
import es.melrevex.group.presentationlayer.feature.goals_playlist.viewmodel.GoalPLaylistViewModel
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.share_menu.view.ui.ShareMenuFragment
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.MediaUtils
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class GoalPLaylistFragment :
    BaseMvvmFragment<GoalPLaylistViewModel, GoalsPlaylistDomainLayerBridge, GoalPlaylistState>() {

    /**
     * Resolved on first read, so initViewModel must have set viewModelInstance before
     * onViewCreated touches this; the first value is then kept for the fragment's lifetime.
     */
    private val goalPlaylistVM by lazy { viewModelInstance }
    /**
     * These lookups call view!!, so they throw if read before onCreateView returns a view.
     * Each one is looked up again from the current view on every read.
     */
    private val goalsRv: RecyclerView get() = view!!.findViewById(R.id.fragment_goal_playlist__rv__goals)
    private val competitionContainer: LinearLayout get() = view!!.findViewById(R.id.fragment_goal__container__competition)
    private val competitionLabel: TextView get() = view!!.findViewById(R.id.fragment_goal__label__competition)
    private val roundLabel: TextView get() = view!!.findViewById(R.id.fragment_goal_playlist__label__current_round)
    private val previousRoundImg: ImageView get() = view!!.findViewById(R.id.fragment_goal_playlist__img__previous_round)
    private val nextRoundImg: ImageView get() = view!!.findViewById(R.id.fragment_goal_playlist__img__next_round)
    /**
     * Koin resolves this by the "playerDomainBridge" qualifier on first access, not at
     * construction.
     */
    val playerBridge: PlayerDomainBridge by inject(named("playerDomainBridge"))

    companion object {
        const val TAG = "GoalPlaylistFragment"
        // Takes no arguments because competition and round come from the activity-scoped view
        // model.
        fun newInstance() = GoalPLaylistFragment()
    }

    override fun getViewModelClass(): Class<GoalPLaylistViewModel> = GoalPLaylistViewModel::class.java

    override fun getViewInstance(): Fragment {
        return this
    }

    /**
     * Scoping to MainActivity lets this view model outlive the fragment and be shared with
     * anything else in that activity requesting the same class; hosting in another activity throws
     * on the cast.
     */
    override fun initViewModel() {
        setViewModelInstanceBase(
            ViewModelProviders.of(context as MainActivity)
                .get(getViewModelClass())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_goal_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so these observers drop when the view is destroyed and are
        // added again for each new view. A Render whose renderState is not a GoalPlaylistState
        // throws on the cast.
        goalPlaylistVM.getGoalPlaylistState().observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is ScreenState.Render -> processRenderState(screenState.renderState as GoalPlaylistState)
                is ScreenState.Loading -> loading()
            }
        }
        goalPlaylistVM.currentCompetition.observe(viewLifecycleOwner) {
            competitionLabel.text = it.name
        }
        goalPlaylistVM.currentRound.observe(viewLifecycleOwner) {
            // A null round clears the label text.
            roundLabel.text = it?.name
        }
        goalPlaylistVM.isFirstRound.observe(viewLifecycleOwner) {
            // A disabled ImageView does not deliver touch clicks, so at the first round the
            // listener below does not fire.
            previousRoundImg.isEnabled = !it
        }
        goalPlaylistVM.isLastRound.observe(viewLifecycleOwner) {
            nextRoundImg.isEnabled = !it
        }
        previousRoundImg.setOnClickListener {
            goalPlaylistVM.previousRound()
        }
        nextRoundImg.setOnClickListener {
            goalPlaylistVM.nextRound()
        }
        roundLabel.setOnClickListener {
            // Passes the current value, which may be null, to the dialog; it is shown with
            // childFragmentManager, so it belongs to this fragment.
            SelectRoundFragment.newInstance(goalPlaylistVM.currentRound.value)
                .show(childFragmentManager, "SelectRoundFragment")
        }
        competitionContainer.setOnClickListener {
            SelectCompetitionFragment
                .newInstance(goalPlaylistVM.currentCompetition.value)
                .show(childFragmentManager, "SelectCompetitionFragment")
        }
        // The list starts empty; rows only appear once a ShowGoalPlaylist state reaches
        // renderGoals.
        goalsRv.apply {
            layoutManager = LinearLayoutManager(context)
            if (adapter == null) {
                adapter = createAdapter()
            }
        }
    }

    /**
     * Item clicks go to playMedia and share clicks go to shareGoal; any other action type is
     * ignored.
     */
    private fun createAdapter() =
        GoalPlaylistAdapter(
            itemList = mutableListOf(),
            callback = {
                when (it) {
                    is GoalPlaylistActionView.ItemClickAction -> playMedia(it.goal)
                    is GoalPlaylistActionView.ItemShareAction -> shareGoal(it.goal)
                    else -> {}
                }
            }
        )

    private fun processRenderState(state: GoalPlaylistState) {
        when (state) {
            is GoalPlaylistState.ShowGoalPlaylist -> renderGoals(state.goalList)
            is GoalPlaylistState.ShowError -> renderError(state.failure)
        }
    }

    /**
     * Relies on createAdapter having installed a GoalPlaylistAdapter. toMutableList hands the
     * adapter a new list rather than the state's own.
     */
    private fun renderGoals(goals: List<GoalVo>) =
        (goalsRv.adapter as GoalPlaylistAdapter).updateData(goals.toMutableList())

    private fun loading() {
    }

    private fun renderError(failure: FailureVo) {
    }

    private fun shareGoal(goal: GoalVo) {
        // Only acts while an activity is attached and not finishing, so no dialog is shown on one
        // that is closing.
        if (activity != null && activity?.isFinishing == false) {
            val mediaXVo = goal.goalToMediaXVo()
            // A goal whose converted id is null cannot be shared and gets a short error toast
            // instead.
            if (mediaXVo.id != null) {
                ShareMenuFragment.newInstance(mediaXVo.id!!, mediaXVo)
                    .show(childFragmentManager, "ShareMenuFragment")
            } else
                Toast.makeText(
                    context, R.string.error_description,
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    /**
     * Pending media-info requests on MainActivity are cancelled first, even for types that then
     * fall into the empty else branch. The goal's type string picks the branch: "audio" and
     * "podcast" play in place, and "video" opens a separate activity.
     */
    private fun playMedia(item: GoalVo) {
        (context as MainActivity).cancelRequestMediaInfo()
        when (item.type) {
            "audio", "podcast" -> {
                // Plays the file chosen by MediaUtils.Presset.getBestMedia from the goal's media,
                // which can be null if none is found.
                playerBridge.playAudio(true,
                    MediaUtils.Presset.getBestMedia(item.media)?.file,
                    AudioType.Audio,
                    0,
                    context as MainActivity
                )
                // Converts the goal to a MediaXVo and then to the bridge's business object so the
                // player can show its details.
                playerBridge.showMediaInfo(item.goalToMediaXVo().voToBoMediaX())
                if (context is MainActivity) {
                    (context as MainActivity).showBottomDialog()
                }
            }
            "video" -> {
                // The "media" extra carries this goal as a MediaXVo, which VideoPlayActivity plays.
                val bundle = bundleOf("media" to item.goalToMediaXVo())
                // The context is not checked here, so startActivity is skipped silently if the
                // fragment is detached.
                val intent = Intent(context, VideoPlayActivity::class.java)
                intent.putExtras(bundle)
                context?.startActivity(intent)
                // Media info is also published for videos, after the video activity has been asked
                // to start.
                playerBridge.showMediaInfo(item.goalToMediaXVo().voToBoMediaX())
            }

            else -> {}
        }
    }

}
