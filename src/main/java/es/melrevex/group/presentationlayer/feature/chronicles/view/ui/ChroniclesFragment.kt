/*
 * Shows a list of chronicle items for the selected competition, season and round, with header
 * arrows and pickers to move between them. The view model is taken from the hosting MainActivity,
 * so it outlives this fragment's view and is shared with anything else in that activity that asks
 * for the same class. On view creation the RecyclerView gets a MultimediaAdapter, then initModel
 * binds LiveData observers and click handlers and only afterwards asks the view model for data.
 * Render states either fill the adapter or swap in the no-info view. Item taps are routed by
 * content type to detail fragments, the video activity, or podcast and goal playback.
 */
package es.melrevex.group.presentationlayer.feature.chronicles.view.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.domainlayer.feature.chronicles.ChroniclesDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.ArtistVo
import es.melrevex.group.presentationlayer.domain.GoalVo
import es.melrevex.group.presentationlayer.domain.ItemVo
import es.melrevex.group.presentationlayer.domain.ResultsFilterVo
import es.melrevex.group.presentationlayer.feature.artists_details.view.ui.ArtistsDetailsFragment
import es.melrevex.group.presentationlayer.feature.chronicles.view.state.ChroniclesState
import es.melrevex.group.presentationlayer.feature.chronicles.viewmodel.ChroniclesViewModel
import es.melrevex.group.presentationlayer.feature.detail.view.ui.DetailNewsFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.news.view.adapter.MultimediaAdapter
import es.melrevex.group.presentationlayer.feature.news.view.adapter.action.NewsActionView
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.BlockNewsViewType
import es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype.ItemNewsViewType.ContentType
import es.melrevex.group.presentationlayer.feature.program_details.view.ui.ProgramDetailsFragment
import es.melrevex.group.presentationlayer.feature.results.LeagueItemVo
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFilterFragment
import es.melrevex.group.presentationlayer.feature.video.view.VideoPlayActivity
import es.melrevex.group.presentationlayer.utils.setVisibility

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ChroniclesFragment : BaseMvvmFragment<ChroniclesViewModel, ChroniclesDomainLayerBridge, ChroniclesState>(), CoroutineScope {

    /**
     * Rebuilt on each read from the main dispatcher and the single job field, so every coroutine
     * started in this scope runs on the main thread as a child of that job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    //region: Variables y constantes
    private val job: CompletableJob = Job()

    private val chroniclesViewModel: ChroniclesViewModel by lazy {
        // Valid only after initViewModel has set the base instance; lazy defers the read until
        // first use.
        viewModelInstance
    }

    private lateinit var currentLeague: LeagueItemVo

    /**
     * These views are resolved from the current view on each access. Reading them before
     * onCreateView has returned a view throws, because view is null at that point.
     */
    private val chroniclesRv: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.fragment_chronicles__rv__content)
    private val competitionBtn: Button get() = view!!.findViewById<Button>(R.id.fragment_chronicles__btn__league)
    private val yearView: View get() = view!!.findViewById<View>(R.id.fragment_chronicles__container__year)
    private val roundView: View get() = view!!.findViewById<View>(R.id.fragment_chronicles__container__round)

    /**
     * The round and year headers reuse the same child ids, so each header view is looked up inside
     * its own container; searching from the root would find only one of them.
     */
    private val currentRoundLabel: AppCompatTextView get() = roundView.findViewById<AppCompatTextView>(R.id.view_header_navigator__label__current_league)
    private val showRoundsImg: ImageView get() = roundView.findViewById<ImageView>(R.id.view_header_navigator__img__show_rounds)
    private val previousRoundImg: AppCompatImageView get() = roundView.findViewById<AppCompatImageView>(R.id.view_header_navigator__img__previous_round)
    private val nextRoundImg: AppCompatImageView get() = roundView.findViewById<AppCompatImageView>(R.id.view_header_navigator__img__next_round)

    /**
     * Same ids as the round header above, resolved under yearView so they reach the year header
     * instead.
     */
    private val currentYearLabel: AppCompatTextView get() = yearView.findViewById<AppCompatTextView>(R.id.view_header_navigator__label__current_league)
    private val previousYearImg: AppCompatImageView get() = yearView.findViewById<AppCompatImageView>(R.id.view_header_navigator__img__previous_round)
    private val nextYearImg: AppCompatImageView get() = yearView.findViewById<AppCompatImageView>(R.id.view_header_navigator__img__next_round)

    private val loadingPb: ProgressBar get() = view!!.findViewById<ProgressBar>(R.id.fragment_chronicles__pb__loading)
    private val noInfoView: View get() = view!!.findViewById<View>(R.id.fragment_chronicles__view__no_info)
    //endregion


    //region: View model y view override fun
    override fun getViewModelClass(): Class<ChroniclesViewModel> = ChroniclesViewModel::class.java

    override fun getViewInstance(): Fragment = this

    /**
     * Scopes the view model to the activity rather than the fragment. The unchecked cast throws
     * ClassCastException if the fragment is attached to anything other than a MainActivity.
     */
    override fun initViewModel() {
        val viewModelProvider = ViewModelProviders.of(context as MainActivity)
        val viewModel = viewModelProvider.get(getViewModelClass())
        // This must run before chroniclesViewModel is first read, because the lazy delegate caches
        // whatever viewModelInstance holds at that moment.
        setViewModelInstanceBase(viewModel)
    }
    //endregion

    companion object {
        const val TAG = "ChroniclesFragment"

        /**
         * Takes no arguments; the competition, season and round all come from the shared view
         * model.
         */
        fun newInstance(): ChroniclesFragment = ChroniclesFragment()
    }




    //region: Ciclo de vida
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chronicles, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set on every view creation. The adapter is created only when the
        // RecyclerView has none, so a view that already holds one keeps its data.
        chroniclesRv.apply {
            layoutManager = LinearLayoutManager(this.context)

            if (adapter == null) {
                adapter = createAdapter()
            }
        }

        initModel()
    }
    //endregion


    //region: Inicializar el modelo
    private fun initModel() {
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and re-added on the next onViewCreated without piling up. Any ScreenState
        // other than Render or Loading is ignored.
        chroniclesViewModel.chroniclesState.observe(
            viewLifecycleOwner, Observer { screenState ->
                when (screenState) {
                    is ScreenState.Render ->
                        processRenderState(screenState.renderState)
                    ScreenState.Loading -> loading()
                    else -> {
                        Unit
                    }
                }
            }
        )

        // Each arrow gets the inverse of its flag. For example, isFirstSeason true passes false
        // for the previous-year arrow, and isFirstSeason false passes true.
        chroniclesViewModel.isFirstSeason.observe(viewLifecycleOwner, Observer { isFirstSeason -> previousYearImg.setVisibility(!isFirstSeason) })
        chroniclesViewModel.isLastSeason.observe(viewLifecycleOwner, Observer { isLastSeason -> nextYearImg.setVisibility(!isLastSeason) })
        chroniclesViewModel.isFirstRound.observe(viewLifecycleOwner, Observer { isFirstRound -> previousRoundImg.setVisibility(!isFirstRound) })
        chroniclesViewModel.isLastRound.observe(viewLifecycleOwner, Observer { isLastRound -> nextRoundImg.setVisibility(!isLastRound) })

        chroniclesViewModel.currentCompetition.observe(viewLifecycleOwner, Observer { competitionVo -> competitionBtn.text = competitionVo.name })
        chroniclesViewModel.currentSeason.observe(viewLifecycleOwner, Observer { seasonVo -> currentYearLabel.text = seasonVo.name })
        chroniclesViewModel.currentRound.observe(viewLifecycleOwner, Observer { roundVo -> currentRoundLabel.text = roundVo.name })

        // The arrows only forward to the view model; the flag and name observers above then
        // refresh the arrows and labels.
        previousRoundImg.setOnClickListener { chroniclesViewModel.previousRound() }
        previousYearImg.setOnClickListener { chroniclesViewModel.previousSeason() }
        nextRoundImg.setOnClickListener { chroniclesViewModel.nextRound() }
        nextYearImg.setOnClickListener { chroniclesViewModel.nextSeason() }

        // The season picker opens only once both the current season and the season list have
        // values; a tap before loading finishes does nothing. The chosen entry comes back through
        // handleClickSeason.
        currentYearLabel.setOnClickListener {
            val currentSeason = chroniclesViewModel.currentSeason.value
            val seasons = chroniclesViewModel.seasonsGoal.value

            if (currentSeason != null && seasons != null) {
                ResultsFilterFragment.newInstance(currentSeason, seasons, ::handleClickSeason)
                    .show(childFragmentManager, "ResultsFilterFragment")
            }
        }

        // The round label and the show-rounds image open the same picker.
        currentRoundLabel.setOnClickListener { showRounds() }
        showRoundsImg.setOnClickListener { showRounds() }

        // Works the same way as the season picker, but the selection goes to
        // handleClickCompetition.
        competitionBtn.setOnClickListener {
            val currentCompetition = chroniclesViewModel.currentCompetition.value
            val competitions = chroniclesViewModel.competitionsGoal.value

            if (currentCompetition != null && competitions != null) {
                ResultsFilterFragment.newInstance(currentCompetition, competitions, ::handleClickCompetition)
                    .show(childFragmentManager, "ResultsFilterFragment")
            }
        }

        // Called last, so the observers are already registered when the first state arrives.
        makeRequest()
    }

    private fun handleClickSeason(season: ResultsFilterVo) {
        // Only the uid of the picked entry is passed on; the view model looks up the rest.
        chroniclesViewModel.setSeason(season.uid)
    }

    private fun handleClickRound(round: ResultsFilterVo) {
        chroniclesViewModel.setRound(round.uid)
    }

    private fun handleClickCompetition(competition: ResultsFilterVo) {
        chroniclesViewModel.setCompetition(competition.uid)
    }
    //endregion


    //region: Estados
    private fun processRenderState(renderState: ChroniclesState) {
        // The progress bar is hidden for every render state, success or error.
        loadingPb.setVisibility(false)

        when (renderState) {
            is ChroniclesState.ShowChronicles -> renderState.chronicles?.let { renderChronicles(it) }
            is ChroniclesState.ShowError -> renderError(renderState.failure)
        }
    }

    private fun renderChronicles(chronicles: List<ItemVo>) {
        // An empty list hides the list and shows the no-info view.
        if (chronicles.isNotEmpty()) {
            chroniclesRv.setVisibility(true)
            noInfoView.setVisibility(false)

            // The safe cast means the update is silently skipped if the adapter is not a
            // MultimediaAdapter.
            val matchesAdapter = chroniclesRv.adapter as? MultimediaAdapter
            matchesAdapter?.updateData(chronicles)
        } else {
            chroniclesRv.setVisibility(false)
            noInfoView.setVisibility(true)
        }
    }

    private fun renderError(failure: FailureVo) {
        // The failure is only written to the debug log and is not shown to the user; the screen
        // falls back to the no-info view.
        Log.d("MatchesFragment", "Render error: $failure")
        noInfoView.setVisibility(true)
        chroniclesRv.setVisibility(false)
    }

    private fun loading() {
        // Only shows the spinner; the list and no-info view keep their visibility until the next
        // render state.
        loadingPb.setVisibility(true)
    }
    //endregion



    //region: Peticiones
    private fun makeRequest() {
        chroniclesViewModel.requestChronicles()
    }
    //endregion


    //region: Adapters
    private fun createAdapter(): MultimediaAdapter =
        MultimediaAdapter(itemList = mutableListOf(), blockType = BlockNewsViewType.BlockType.OPENED_12_LATERAL_TEXT) { newsActionView ->
            when (newsActionView) {
                is NewsActionView.ItemContentClickAction -> {
                    // Both url and type are null when the action carries no item. A null type
                    // falls through to the else branch and opens the news detail with a null url.
                    val url: String? = newsActionView.itemVo?.contentApiUrl
                    val type: String? = newsActionView.itemVo?.type

                    // For example, an item whose type equals the CONTENT_AUDIO value is treated
                    // like a podcast and played instead of opened.
                    when (type) {
                        ContentType.CONTENT_NEWS.value -> openFragmentNewsDetail(url)
                        ContentType.CONTENT_PODCAST.value,
                        ContentType.CONTENT_AUDIO.value -> openPodcast(newsActionView.itemVo)
                        ContentType.CONTENT_VIDEO.value -> openVideo(newsActionView.itemVo)
                        ContentType.CONTENT_PROGRAM.value,
                        ContentType.CONTENT_PROGRAMASSET.value -> openFragmentProgramDetail(url)
                        else -> openFragmentNewsDetail(url)
                    }
                }
                is NewsActionView.ItemArtistClickAction -> openArtistDetails(newsActionView.artist)
                is NewsActionView.ItemProgramClickAction -> openFragmentProgramDetail(newsActionView.itemVo?.contentApiUrl)
                is NewsActionView.ItemGoalClickAction -> openGoal(newsActionView.goal)
                else -> {}
            }
        }
    //endregion

    private fun openFragmentProgramDetail(programDetail: String?) {
        // The program, news and artist detail screens all receive their target under the key
        // "url_detail", and the value may be null.
        val argsProgramSelected = bundleOf("url_detail" to programDetail)

        (activity as? MainActivity)?.addFragment(
            ProgramDetailsFragment.newInstance(argsProgramSelected),
            "ProgramDetailsFragment",
            addToBackStack = true
        )
    }


    //region: Noticias
    private fun openFragmentNewsDetail(newsDetailUrl: String?) {
        // This uses a hard cast, unlike the program path, so it throws if the host is not a
        // MainActivity. The string resource doubles as the fragment tag.
        val argsNewsSelected = bundleOf("url_detail" to newsDetailUrl)

        (activity as MainActivity).addFragment(
            DetailNewsFragment.newInstance(argsNewsSelected),
            getString(R.string.news),
            addToBackStack = true
        )
    }
    //endregion

    private fun openPodcast(podcastDetail: ItemVo?) {
        (activity as? MainActivity)?.cancelRequestMediaInfo()
        // Any pending media-info request is cancelled first. Only the first media entry is played,
        // and null is passed when the item or its media list is null or empty.
        chroniclesViewModel.playPodcast(podcastDetail?.media?.firstOrNull())
        (context as? MainActivity)?.showBottomDialog()
    }

    private fun openGoal(goal: GoalVo) {
        (activity as? MainActivity)?.cancelRequestMediaInfo()
        // Passes the MainActivity as the coroutine scope when attached to one, and falls back to
        // this fragment otherwise.
        chroniclesViewModel.playGoal(goal, (context as? MainActivity) ?: this)
        (context as? MainActivity)?.showBottomDialog()
    }

    /**
     * Does nothing when the item, its media list or the context is missing, or when the list is
     * empty. Otherwise it launches VideoPlayActivity with the first media entry under the "media"
     * extra.
     */
    private fun openVideo(video: ItemVo?) {
        video?.media?.let { mediaList ->
            if (mediaList.isNotEmpty()) {
                val mediaVo = mediaList[0]
                val bundle = bundleOf("media" to mediaVo)
                val myIntent = Intent(context, VideoPlayActivity::class.java).putExtras(bundle)
                context?.startActivity(myIntent)
            }
        }
    }

    private fun openArtistDetails(artistVo: ArtistVo) {
        // The artist's content API url is passed under the shared "url_detail" key. The cast below
        // also throws if the host is not a MainActivity.
        val bundle = bundleOf("url_detail" to artistVo.contentApiUrl)

        (activity as MainActivity).addFragment(
            ArtistsDetailsFragment.newInstance(data = bundle),
            "ArtistDetailsFragment",
            addToBackStack = true
        )
    }

    /**
     * Follows the same rule as the season and competition pickers: the round picker opens only
     * when the current round and the round list are both loaded, and the choice returns through
     * handleClickRound.
     */
    private fun showRounds() {
        val currentRound = chroniclesViewModel.currentRound.value
        val rounds = chroniclesViewModel.roundsGoal.value

        if (currentRound != null && rounds != null) {
            ResultsFilterFragment.newInstance(currentRound, rounds, ::handleClickRound)
                .show(childFragmentManager, "ResultsFilterFragment")
        }
    }
}
