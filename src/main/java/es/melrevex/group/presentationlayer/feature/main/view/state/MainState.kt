/*
 * Closed set of states for the main screen: one per destination fragment, with news and programs
 * carrying a URL, plus an error state wrapping a FailureVo. MainActivityViewModel delivers them
 * through its mainState LiveData.
 */
package es.melrevex.group.presentationlayer.feature.main.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo

sealed class MainState : BaseState() {

    //=== Main State ===================================================================================================

    object ShowHomeFragment : MainState()

    object ShowElPirataFragment : MainState()

    object ShowTdJFragment : MainState()

    object ShowElPartidazoFragment : MainState()

    object ShowResultsFragment : MainState()

    /**
     * Unlike the object states, each instance holds its own URL. As a plain class it compares by
     * identity, not by url.
     */
    class ShowNewsFragment (val url: String) : MainState()

    class ShowProgramsFragment (val url: String) : MainState()

    object ShowVivirLaFeFragment : MainState()

    object ShowProgramingFragment : MainState()

    object ShowMenuFragment : MainState()

    //=== Error State ==================================================================================================

    class ShowError(val failure: FailureVo) : MainState()
}
