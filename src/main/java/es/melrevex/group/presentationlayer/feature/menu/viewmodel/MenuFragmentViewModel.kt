/*
 * Produces the menu screen state. requestMenu asks the menu bridge for the menu and publishes
 * Loading. The bridge's either result goes to handleError or handleCorrect, which publish
 * ShowError or ShowMenu through the same LiveData. handleCorrect converts the received options and
 * adds local entries: programming (only when missing and the flavor allows it), settings,
 * about-us, and a social entry placed at the index SocialManager chooses. menuState must be read
 * before requestMenu, because only its getter creates the backing LiveData.
 */
package es.melrevex.group.presentationlayer.feature.menu.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.ID_MENU_ABOUT_US
import es.melrevex.group.domainlayer.domain.MenuBo
import es.melrevex.group.domainlayer.domain.PageBo
import es.melrevex.group.domainlayer.feature.menu.MenuDomainLayerBridge
import es.melrevex.group.presentationlayer.BuildConfig
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.base.BaseMvvmViewModelRender
import es.melrevex.group.presentationlayer.base.ScreenState
import es.melrevex.group.presentationlayer.domain.MenuoptionVo
import es.melrevex.group.presentationlayer.domain.OptionVo
import es.melrevex.group.presentationlayer.domain.boToVoFailure
import es.melrevex.group.presentationlayer.domain.boToVoMenuOptionList
import es.melrevex.group.presentationlayer.feature.menu.view.state.MenuState
import es.melrevex.group.presentationlayer.feature.social_media.SocialManager

import org.koin.core.inject

class MenuFragmentViewModel :
    BaseMvvmViewModelRender<MenuDomainLayerBridge, MenuState>() {

    /**
     * Created only by the menuState getter, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _menuState: MutableLiveData<ScreenState<MenuState>>

    private val menuBridge by lazy { domainLayerBridge as MenuDomainLayerBridge }

    private val context: Context by inject()

    /**
     * Creates the backing LiveData on first read; later reads return that same instance, so every
     * observer sees the same updates.
     */
    val menuState: LiveData<ScreenState<MenuState>>
        get() {
            if (!::_menuState.isInitialized) {
                _menuState = MutableLiveData()
            }

            return _menuState
        }

    internal fun requestMenu() {
        menuBridge.requestMenu(
            this,
            {
                // A failure goes to handleError tagged "request_menu" and a success goes to
                // handleCorrect, so each response publishes exactly one Render state.
                it.either({ failure -> handleError(failure, "request_menu") }, ::handleCorrect)
            }
        )
        _menuState.setValue(ScreenState.Loading)
    }

    override fun handleCorrect(correct: PageBo) {
        super.handleCorrect(correct)
        // If the page is not a MenuBo the safe cast passes null; when the conversion returns null,
        // every add below is skipped.
        val menu = boToVoMenuOptionList((correct as? MenuBo)?.menuoptions)
            ?.toMutableList()

        // Set when the received options already contain a "programacion" entry, so the local
        // programming option is not added a second time.
        var showedProgrammingOptions = false
        menu?.forEach {
            if (it.option?.icineticType == "programacion") {
                showedProgrammingOptions = true
            }
        }

        // Example: three received options with no programming entry on another flavor grow to six
        // after the three appends, then seven once the social entry is inserted.
        if (!showedProgrammingOptions && BuildConfig.FLAVOR != "ecclesiaGoogle") {
            menu?.add(addProgrammingOption())
        }
        menu?.add(addSettingsOption())
        menu?.add(addAboutUsOption())
        val socialManager = SocialManager(context)
        // The position is computed on the list that already holds the appended entries. List.add
        // throws IndexOutOfBoundsException unless the index is between 0 and the size.
        menu?.add(socialManager.getPosition(menu), addSocialOption())

        _menuState.setValue(ScreenState.Render(MenuState.ShowMenu(menu)))
    }

    override fun handleError(failureBo: FailureBo, url: String) {
        super.handleError(failureBo, url)
        _menuState.setValue(ScreenState.Render(MenuState.ShowError(failureBo.boToVoFailure())))
    }

    /**
     * Only MenuBo pages produce a screen event; other pages are ignored.
     */
    override fun sendAnalytics(pageBo: PageBo) {
        (pageBo as? MenuBo)?.let {
            firebaseManager.screenServed(
                id = it.id,
                title = it.title,
                contentUrl = null,
                contentApiUrl = null,
                type = it.type,
                analyticsVars = null
            )
        }
    }

    fun sendClickPrimaryMenuAnalytics(buttonName: String?) {

        // A null button name sends no click event.
        buttonName?.let {
            firebaseManager.clickPrimaryMenu(buttonName = it)
        }

    }

    private fun addAboutUsOption(): MenuoptionVo = MenuoptionVo(
        id = ID_MENU_ABOUT_US,
        option = OptionVo(
            "https://www.radio-app.example/api/es/appbeta/news/553475",
            null,
            "detail",
            null,
            R.drawable.ic_sobrerockfm,
            ID_MENU_ABOUT_US,
            null,
            null,
            context.getString(R.string.btn_about_us)
        )
    )

    /**
     * Uses id 1234, the same id as the programming option.
     */
    private fun addSettingsOption(): MenuoptionVo = MenuoptionVo(
        id = 1234,
        option = OptionVo(
            null,
            null,
            "settings",
            null,
            R.drawable.ic_settings,
            1234,
            null,
            null,
            "Ajustes"
        )
    )


    private fun addProgrammingOption(): MenuoptionVo = MenuoptionVo(
        1234,
        null,
        OptionVo(
            "https://www.radio-app.example/api/es/appbeta/broadcastgroups/latest",
            null,
            "programacion",
            null,
            R.drawable.ic_menu_programming,
            1234,
            null,
            null,
            "Programación"
        ),
        null,
        null,
        null,
        null
    )

    private fun addPlaylistOption(): MenuoptionVo = MenuoptionVo(
        id = null,
        option = OptionVo(
            null,
            null,
            "playlist",
            null,
            R.drawable.ic_empty_platlist,
            null,
            null,
            null,
            "Playlist"
        )
    )

    private fun addGoalPlaylistOption(): MenuoptionVo = MenuoptionVo(
        id = null,
        option = OptionVo(
            null,
            null,
            "goal_playlist",
            null,
            R.drawable.ic_empty_platlist,
            null,
            null,
            null,
            "Playlist de goles"
        )
    )

    /**
     * Carries only the "social_menu" type; every other field is null.
     */
    private fun addSocialOption(): MenuoptionVo = MenuoptionVo(
        id = 9876,
        option = OptionVo(null, null, "social_menu", null, null, null, null, null, null)
    )


    override fun getDomainLayerBridgeId(): String = "menuDomainLayerBridge"
}
