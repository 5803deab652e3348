/*
 * Shows one quiniela round: the layout holds a list of match lines, a header with round
 * navigation, money totals and two six-row tables of winners and rewards. onViewCreated sets up
 * the RecyclerView, then initModel observes the view model's state and sends the first request. A
 * Loading state shows the progress bar. A Render state hides it and then either fills the list,
 * labels and tables, or shows an error view whose retry repeats the request. The arrows move the
 * view model's currentDisplayedRound before requesting again, while the round picker requests the
 * chosen round by its uid.
 */
package es.melrevex.group.presentationlayer.feature.quiniela.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.domainlayer.feature.quiniela.QuinielaDomainLayerBridge
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmFragment
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.QuinielaVo
import es.melrevex.group.presentationlayer.domain.ResultsFilterVo
import es.melrevex.group.presentationlayer.feature.quiniela.view.adapter.QuinielaAdapter
import es.melrevex.group.presentationlayer.feature.quiniela.view.state.QuinielaState
import es.melrevex.group.presentationlayer.feature.quiniela.viewmodel.QuinielaViewModel
import es.melrevex.group.presentationlayer.feature.results.view.ui.ResultsFilterFragment
import es.melrevex.group.presentationlayer.utils.showErrorView

class QuinielaFragment : BaseMvvmFragment<QuinielaViewModel, QuinielaDomainLayerBridge, QuinielaState>() {

    /**
     * Resolved once, on first use in initModel, which runs after the base class's onViewCreated.
     */
    private val quinielaVM: QuinielaViewModel by lazy {
        viewModelInstance
    }

    /**
     * Each view lookup reads the current view, so a recreated view is found too. It must be read
     * only while a view exists, because view!! throws otherwise.
     */
    private val loadingPb: ProgressBar?
        get() = view!!.findViewById(R.id.fragment_quiniela__pb__loading)

    private val currentRoundLabel
        get() = view!!.findViewById<AppCompatTextView>(R.id.view_header_navigator__label__current_league)

    private val showRoundsImg
        get() = view!!.findViewById<ImageView>(R.id.view_header_navigator__img__show_rounds)
    private val previousRoundImg
        get() = view!!.findViewById<AppCompatImageView>(R.id.view_header_navigator__img__previous_round)

    private val nextRoundImg
        get() = view!!.findViewById<AppCompatImageView>(R.id.view_header_navigator__img__next_round)

    private val quinielaRv: RecyclerView
        get() = view!!.findViewById(R.id.fragment_quiniela__rv__content)
    private val revenueLabel: AppCompatTextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__revenue)

    private val jackpotLabel: AppCompatTextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__jackpot)

    private val totalBetsLabel: AppCompatTextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__bets)

    private val winners1Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__winners_1)
    private val winners2Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__winners_2)
    private val winners3Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__winners_3)
    private val winners4Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__winners_4)
    private val winners5Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__winners_5)
    private val winners6Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__winners_6)

    private val rewards1Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__rewards_1)
    private val rewards2Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__rewards_2)

    private val rewards3Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__rewards_3)
    private val rewards4Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__rewards_4)
    private val rewards5Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__rewards_5)
    private val rewards6Label: TextView
        get() = view!!.findViewById(R.id.fragment_quiniela__label__rewards_6)

    override fun getViewInstance(): Fragment = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_quiniela, container, false)

    /**
     * super runs first so the base class is set up before initModel reads the view model. The
     * layout manager is set on every new view, and the adapter only when the RecyclerView has none
     * yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(quinielaRv) {
            layoutManager = LinearLayoutManager(context)
            if(adapter == null) adapter = createAdapter()
        }

        initModel()
    }


    private fun initModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // view!! getters are not reached without a view. Other ScreenState kinds are ignored.
        quinielaVM.getQuinielaState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScreenState.Render -> processRenderState(state.renderState)
                is ScreenState.Loading -> loading()
            }
        }
        // Called after the observer is attached, so the state this request produces is delivered
        // to it.
        makeRequest()
    }

    override fun getViewModelClass(): Class<QuinielaViewModel> = QuinielaViewModel::class.java

    private fun processRenderState(state: QuinielaState) {
        // The loader is hidden for every render, errors included; a ShowQuiniela with a null
        // quiniela only hides it.
        loadingPb?.visibility = View.GONE
        when(state) {
           is QuinielaState.ShowQuiniela -> {
               if(state.quiniela != null) {
                   renderQuiniela(state.quiniela)
                   renderQuinielaWinners(state.quiniela)
               }

            }
            is QuinielaState.ShowError -> renderError(state.failureVo)
        }
    }

    private fun renderQuiniela(item: QuinielaVo) {
        // When lines is null the list, labels, arrow visibility and click listeners are all left
        // untouched.
        if(item.quiniela?.lines != null) {
            // If the adapter is not a QuinielaAdapter, the safe cast yields null and the list is
            // not updated.
            with(quinielaRv.adapter as? QuinielaAdapter) {
                this?.updateData(item.quiniela.lines.toMutableList())
            }

            // Null or empty fields leave the label showing its previous text instead of clearing
            // it.
            if(!item.quiniela?.round.isNullOrEmpty()) {
                currentRoundLabel.text = getString(R.string.quiniela_current_round, item.quiniela?.round)
            }

            if(!item.quiniela?.revenue.isNullOrEmpty()) {
                revenueLabel.text = getString(R.string.quiniela_eur_format, item.quiniela?.revenue)
            }
            if(!item.quiniela?.jackpot.isNullOrEmpty()) {
                jackpotLabel.text = getString(R.string.quiniela_eur_format, item.quiniela?.jackpot)
            }
            if(!item.quiniela?.totalBets.isNullOrEmpty()) {
                totalBetsLabel.text = getString(R.string.quiniela_eur_format, item.quiniela?.totalBets)
            }

            // With displayed round 1 the previous arrow is hidden. With currentRound "20" and
            // displayed round 20 the next arrow is hidden. A null currentRound compares against
            // Int.MAX_VALUE, so the next arrow stays visible, and a non-numeric one makes toInt
            // throw.
            if(quinielaVM.currentDisplayedRound > 1)  previousRoundImg.visibility = View.VISIBLE
            else previousRoundImg.visibility = View.GONE
            if(quinielaVM.currentDisplayedRound < (item.currentRound?.toInt() ?: Int.MAX_VALUE)) nextRoundImg.visibility = View.VISIBLE
            else nextRoundImg.visibility = View.GONE

            // Listeners are set again on each render and replace the earlier ones.
            currentRoundLabel.setOnClickListener {
                showRounds()
            }
            showRoundsImg.setOnClickListener {
                showRounds()
            }
            // The view model's round must change first, because makeRequest reads
            // currentDisplayedRound.
            previousRoundImg.setOnClickListener {
                quinielaVM.previousRound()
                makeRequest()
            }
            nextRoundImg.setOnClickListener {
                quinielaVM.nextRound()
                makeRequest()
            }
        }
    }

    // Values built from missing data contain "null"; those are shown as a dash
    private fun renderMap(map: Map<TextView, String?>) {
        map.forEach {
            // Any value that happens to contain the text "null" is also replaced by a dash.
            it.key.text = if(!it.value.isNullOrEmpty() && !it.value!!.contains("null")) it.value!! else "-"
        }
    }

    private fun renderQuinielaWinners(item: QuinielaVo) {
        // Rows run from 15 hits down to 10, so winners1Label shows winners15 and winners6Label
        // shows winners10.
        val map = mapOf<TextView, String?>(
            winners1Label to item.quiniela?.winners15,
            winners2Label to item.quiniela?.winners14,
            winners3Label to item.quiniela?.winners13,
            winners4Label to item.quiniela?.winners12,
            winners5Label to item.quiniela?.winners11,
            winners6Label to item.quiniela?.winners10,
        )

        // getString always returns text, so these values are never null. A missing reward instead
        // becomes part of the formatted text and is caught by the "null" check in renderMap.
        val map2 = mapOf<TextView, String?>(
            rewards1Label to getString(R.string.quiniela_eur_format, item.quiniela?.rewards15),
            rewards2Label to getString(R.string.quiniela_eur_format, item.quiniela?.rewards14),
            rewards3Label to getString(R.string.quiniela_eur_format, item.quiniela?.rewards13),
            rewards4Label to getString(R.string.quiniela_eur_format, item.quiniela?.rewards12),
            rewards5Label to getString(R.string.quiniela_eur_format, item.quiniela?.rewards11),
            rewards6Label to getString(R.string.quiniela_eur_format, item.quiniela?.rewards10),
        )

        renderMap(map)
        renderMap(map2)

    }
    private fun loading() {
        loadingPb?.visibility = View.VISIBLE
    }
    /**
     * The error view is only shown while the fragment has a context; its retry requests
     * currentDisplayedRound again.
     */
    private fun renderError(failureVo: FailureVo) {
        Log.d(TAG, "Render error: $failureVo")
        context?.let {
            showErrorView(it, view) { makeRequest() }
        }
    }

    private fun makeRequest() {
        // The round is sent as the decimal text of currentDisplayedRound, for example round 7 as
        // "7".
        quinielaVM.requestQuiniela(quinielaVM.currentDisplayedRound.toString())
    }


    /**
     * The adapter starts with an empty list that renderQuiniela fills later; item clicks do
     * nothing.
     */
    private fun createAdapter() = QuinielaAdapter(mutableListOf()) { }

    private fun showRounds() {
        // The picker opens only when both the current round and the round list are loaded;
        // otherwise the tap has no effect.
        quinielaVM.currentRoundVo?.let { round ->
            quinielaVM.rounds?.let { result ->
                ResultsFilterFragment.newInstance(round, result, ::handleClickRound)
                    .show(childFragmentManager, "ResultsFilterFragment")
            }
        }

    }

    private fun handleClickRound(round: ResultsFilterVo) {
        // Requests by the picked item's uid rather than by currentDisplayedRound, which this
        // method does not change.
        quinielaVM.requestQuiniela(round.uid)
    }

    companion object {
        /**
         * Used as the log tag in renderError.
         */
        const val TAG = "QuinielaFragment"
        /**
         * The optional bundle becomes the fragment's arguments, and the default gives none.
         */
        fun newInstance(data: Bundle? = null) = QuinielaFragment().apply {
            arguments = data
        }
    }

}
