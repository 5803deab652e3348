/*
 * Turns bottom menu selections into render states for the main screen and remembers the last
 * selected id, so selecting the current tab again returns null and no new screen. That id lives in
 * this singleton for the whole process, and resetBottomFragment clears it so any next selection
 * renders.
 */
package es.melrevex.group.presentationlayer.main

import android.view.MenuItem

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.feature.main.view.state.MainState

/**
 * Handle with navigation menu to navigate between fragment.
 */
object BottomNavigationManager {

    private var currentBottomFragmentId: Int = 0

    fun navigateMenu(item: MenuItem): ScreenState.Render<out MainState>? {
        var render: ScreenState.Render<out MainState>? = null

        // The menu option renders even when it is selected again; an unmatched id leaves render
        // null but is still remembered.
        if (item.itemId == R.id.option_menu || item.itemId != currentBottomFragmentId) {
            when (item.itemId) {
                R.id.option_home -> render = ScreenState.Render(MainState.ShowHomeFragment)
                R.id.option_tdj -> render = ScreenState.Render(MainState.ShowTdJFragment)
                R.id.option_partidazo -> render = ScreenState.Render(MainState.ShowElPartidazoFragment)
                R.id.option_results -> render = ScreenState.Render(MainState.ShowResultsFragment)
                R.id.option_menu -> render = ScreenState.Render(MainState.ShowMenuFragment)
            }
        }
        currentBottomFragmentId = item.itemId
        return render
    }

    fun resetBottomFragment() {
        currentBottomFragmentId = 0
    }

}
