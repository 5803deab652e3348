/*
 * Two outcomes of loading the menu, each a subclass of the shared base state: the options or the
 * failure.
 */
package es.melrevex.group.presentationlayer.feature.menu.view.state

import es.melrevex.group.presentationlayer.base.BaseState
import es.melrevex.group.presentationlayer.base.FailureVo
import es.melrevex.group.presentationlayer.domain.MenuoptionVo

/**
 * The menu options, the local ones included, or the failure that kept the menu from loading.
 */
sealed class MenuState : BaseState() {

    /**
     * menuOptions may be null as well as empty, so readers must handle both.
     */
    data class ShowMenu(val menuOptions: List<MenuoptionVo>?) : MenuState()

    data class ShowError(val failure: FailureVo) : MenuState()
}
