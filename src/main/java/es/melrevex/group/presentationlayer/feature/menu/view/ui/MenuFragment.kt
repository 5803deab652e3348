/*
 * Builds the entries of the menu list: on a top-level render it replaces what the server sent with
 * a fixed list built locally, keeping only the server's sports entry with a new look, and on a
 * submenu render it shows the server list unchanged. renderMenu is the entry point,
 * createStaticMenu assembles the top-level list in display order, and each add…Option method
 * builds one new MenuoptionVo with its title. Items reach the screen only through the MenuAdapter
 * set on rvMenu, so nothing is shown unless that view and adapter exist. Most titles come from
 * string resources, so the static list can only be built while the fragment is attached to a
 * context.
 */
package es.melrevex.group.presentationlayer.feature.menu.view.ui

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import es.melrevex.group.domainlayer.base.ID_MENU_ABOUT_US
import es.melrevex.group.domainlayer.base.ID_MENU_MY_ALERTS
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.MenuoptionVo
import es.melrevex.group.presentationlayer.domain.OptionVo
import es.melrevex.group.presentationlayer.feature.menu.view.adapter.MenuAdapter

/**
 * Holds no fields of its own beyond the companion constants, and every top-level render rebuilds
 * the whole static list from scratch.
 */
class MenuFragment : BaseMenuFragment() {
    /**
     * isSubmenu picks the branch. When it is false, the server list counts as the root menu and is
     * used only to find the sports entry. When it is true, the list goes to the adapter as
     * received.
     */
    public override fun renderMenu(menuOptions: List<MenuoptionVo>?, isSubmenu: Boolean) {
        // A null or empty list returns before the adapter is touched, so the items shown before
        // stay on screen. For example, renderMenu(emptyList(), false) shows no static menu at all,
        // even though the static entries do not depend on the input.
        val options = menuOptions?.takeIf { it.isNotEmpty() } ?: return

        if (!isSubmenu) {
            //GET SPORTS OPTION
            val sportOption = options.firstOrNull {
                // Only the first entry whose option URL equals API_URL_SPORTS is kept, and later
                // duplicates are ignored. An entry with a null option never matches, because the
                // safe call yields null, which is not equal to the constant.
                it.option?.contentApiUrl == API_URL_SPORTS
            }?.let {
                // The data-class copy keeps the server id and every other field as sent, clears
                // the remote icon, and sets a local drawable and the fixed title "Noticias".
                // Because a match implies a non-null option, option?.copy always runs here.
                it.copy(
                    option = it.option?.copy(
                        iconId = R.drawable.ic_menu_cronicas,
                        icon = null,
                        title = "Noticias"
                    )
                )
            }

            // A null rvMenu or an adapter that is not a MenuAdapter makes the safe cast yield
            // null, so the render is skipped silently rather than throwing.
            rvMenu?.adapter.let {
                (it as? MenuAdapter)?.updateData(createStaticMenu(sportOption))
            }

        } else {
            menuOptions.let {
                // The submenu branch shows options, already checked to be non-empty, with no
                // filtering, reordering or restyling.
                rvMenu?.adapter.let {
                    (it as? MenuAdapter)?.updateData(options)
                }
            }
        }
    }

    /**
     * List order is display order, with the sports entry, when the server sent one, placed second
     * after results. A new list and new entries are built on every call. addTDJAudios carries its
     * own children, and one of them, addLosSonidosDelMaquinilloOption, is also listed here at top
     * level, so id 2003 appears twice in the tree.
     */
    private fun createStaticMenu(sportOption: MenuoptionVo?): MutableList<MenuoptionVo> {
        // Every builder returns a non-null entry, so listOfNotNull can only ever drop the sports
        // slot. With no server match the list is one shorter, and results is followed directly by
        // chronicles.
        return listOfNotNull(
            addResultsOption(),
            sportOption,
            addCronicasOption(),
            addBroadcastsOption(),
            addMyAlertsOption(),
            addSocialOption(),
            addComeToSeeUsOption(),
            addHorariosOption(),
            addTDJAudios(),
            addElPartidazoAudios(),
            addDeportesCopeAudios(),
            addPodcastOption(),
            addLosSonidosDelMaquinilloOption(),
            addGoalsPlaylist(),
            addQuinielaOption(),
            addProgramacionOption(),
            addOpinionOption(),
            addDownloadCopeOption(),
            addSettingsOption(),
            addAboutUsOption(),
            addExitOption()
        ).toMutableList()
    }

    /**
     * Exit entry, placed last. It has no URLs and its type string is "exit".
     */
    private fun addExitOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 1099,
            option = OptionVo(
                null,
                null,
                "exit",
                null,
                R.drawable.ic_sign_out,
                10991,
                null,
                null,
                getString(R.string.nav_menu_exit)
            )
        )
    }

    /**
     * OptionVo is built by position in every builder here: an API URL or null, a page URL or null,
     * a type string, a remote icon URL or null, a drawable resource or null, a number, two nulls
     * and the title. The title is read through getString, which throws IllegalStateException if
     * the fragment is not attached.
     */
    private fun addResultsOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 1020,
            option = OptionVo(
                null,
                null,
                "results",
                null,
                R.drawable.ic_nav_results,
                10201,
                null,
                null,
                getString(R.string.menu_results)
            )
        )
    }

    /**
     * Carries no URL, only the type "broadcast_list", a drawable and its title.
     */
    private fun addBroadcastsOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 1021,
            option = OptionVo(
                null,
                null,
                "broadcast_list",
                null,
                R.drawable.ic_menu_local,
                10211,
                null,
                null,
                getString(R.string.menu_broadcast_list)
            )
        )
    }

    private fun addProgramsOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 1,
            option = OptionVo(
                API_URL_PROGRAMS,
                URL_PROGRAMS,
                "channel",
                ICON_PROGRAM,
                null,
                2,
                null,
                null,
                getString(R.string.menu_programs)
            )
        )
    }

    /**
     * Same shape as the next builder: an API URL, no page URL or remote icon, the type "program"
     * and the shared sound drawable.
     */
    private fun addElPartidazoAudios(): MenuoptionVo {
        return MenuoptionVo(
            id = 2001,
            option = OptionVo(
                API_URL_ELPARTIDAZO,
                null,
                "program",
                null,
                R.drawable.ic_sound,
                20011,
                null,
                null,
                getString(R.string.menu_elpartidazo_audios)
            )
        )
    }

    /**
     * Differs from the previous builder only in its id, URL constant, number and title.
     */
    private fun addDeportesCopeAudios(): MenuoptionVo {
        return MenuoptionVo(
            id = 2002,
            option = OptionVo(
                API_URL_DEPORTES_COPE,
                null,
                "program",
                null,
                R.drawable.ic_sound,
                20021,
                null,
                null,
                getString(R.string.menu_deportes_cope_audios)
            )
        )
    }

    /**
     * Built twice for each static menu, once at top level and once among the children of
     * addTDJAudios. Each call returns a separate object, and the two are equal by data-class
     * equality because their content is the same.
     */
    private fun addLosSonidosDelMaquinilloOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 2003,
            option = OptionVo(
                API_URL_SONIDOS_MAQUINILLO,
                null,
                "list-audios",
                null,
                R.drawable.ic_sound,
                20031,
                null,
                null,
                getString(R.string.menu_sonidos_maquinillo)
            )
        )
    }

    /**
     * No URLs, the type "goal_playlist", and the same sound drawable that the audio entries use.
     */
    private fun addGoalsPlaylist(): MenuoptionVo {
        return MenuoptionVo(
            id = 112233,
            option = OptionVo(
                null,
                null,
                "goal_playlist",
                null,
                R.drawable.ic_sound,
                2,
                null,
                null,
                getString(R.string.menu_goal_playlist)
            )
        )
    }

    /**
     * Uses the ic_menu_cronicas drawable that renderMenu also puts on the server sports entry, so
     * when that entry is present the second and third rows share an icon.
     */
    private fun addCronicasOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 11223344,
            option = OptionVo(
                null,
                null,
                "chronicles",
                null,
                R.drawable.ic_menu_cronicas,
                3344,
                null,
                null,
                getString(R.string.menu_chronicles)
            )
        )
    }

    /**
     * No URLs; the type is "quiniela", with a local drawable.
     */
    private fun addQuinielaOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 1010,
            option = OptionVo(
                null,
                null,
                "quiniela",
                null,
                R.drawable.ic_menu_quiniela,
                1011,
                null,
                null,
                getString(R.string.menu_quiniela)
            )
        )
    }

    /**
     * No URLs; the type is "horarios", with a local drawable.
     */
    private fun addHorariosOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 1013,
            option = OptionVo(
                null,
                null,
                "horarios",
                null,
                R.drawable.ic_menu_horarios,
                1014,
                null,
                null,
                getString(R.string.menu_horarios)
            )
        )
    }

    /**
     * One of the two static entries that carry an API URL, a page URL and a remote icon URL, with
     * null in the drawable slot; the other is addProgramacionOption.
     */
    private fun addPodcastOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 9,
            option = OptionVo(
                API_URL_PODCASTS,
                URL_PODCASTS,
                "channel",
                ICON_PODCASTS,
                null,
                1149,
                null,
                null,
                getString(R.string.menu_podcast)
            )
        )
    }

    /**
     * Uses the type "detail" with an API URL constant, the same type that the about-us entry uses.
     */
    private fun addComeToSeeUsOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 1022,
            option = OptionVo(
                API_URL_COME_SEE_US,
                null,
                "detail",
                null,
                R.drawable.ic_come_see_us,
                10221,
                null,
                null,
                getString(R.string.menu_come_see_us)
            )
        )
    }

    /**
     * The only static entry with children. Seven sub-entries are built anew on each call and
     * passed as submenuoptions in this order.
     */
    private fun addTDJAudios(): MenuoptionVo {
        return MenuoptionVo(
            id = 1023,
            option = OptionVo(
                API_URL_TDJ_AUDIOS,
                null,
                "channel",
                null,
                R.drawable.ic_sound,
                10231,
                null,
                null,
                getString(R.string.menu_tdj_audios)
            ),
            submenuoptions = listOf(
                addConsultorioPedroMartin(),
                addPoligramas(),
                addMundosDaniSenabre(),
                addMaldiniRecomienda(),
                addLosSonidosDelMaquinilloOption(),
                addTDJHorasCompletas(),
                addTDJPodcast()
            )
        )
    }

    /**
     * Child of addTDJAudios with the type "list-audios". Like its siblings, it passes null in both
     * the remote icon and drawable slots, so the children carry no image of their own.
     */
    private fun addConsultorioPedroMartin(): MenuoptionVo {
        return MenuoptionVo(
            id = 10231,
            option = OptionVo(
                API_URL_PEDRO_MARTIN,
                null,
                "list-audios",
                null,
                null,
                102311,
                null,
                null,
                getString(R.string.menu_consultorio_pedro)
            )
        )
    }

    /**
     * Child entry with the type "list-audios" and no image, like addConsultorioPedroMartin.
     */
    private fun addPoligramas(): MenuoptionVo {
        return MenuoptionVo(
            id = 10232,
            option = OptionVo(
                API_URL_POLIGRAMAS,
                null,
                "list-audios",
                null,
                null,
                102312,
                null,
                null,
                getString(R.string.menu_poligramas)
            )
        )
    }

    /**
     * Child entry with the type "list-audios" and no image.
     */
    private fun addMundosDaniSenabre(): MenuoptionVo {
        return MenuoptionVo(
            id = 10233,
            option = OptionVo(
                API_URL_DANI_SENABRE,
                null,
                "list-audios",
                null,
                null,
                102313,
                null,
                null,
                getString(R.string.menu_mundos_dani_senabre)
            )
        )
    }

    /**
     * Child entry with the type "list-audios" and no image. Its URL comes from
     * API_MALDINI_RECOMIENDA.
     */
    private fun addMaldiniRecomienda(): MenuoptionVo {
        return MenuoptionVo(
            id = 10234,
            option = OptionVo(
                API_MALDINI_RECOMIENDA,
                null,
                "list-audios",
                null,
                null,
                102314,
                null,
                null,
                getString(R.string.menu_maldini)
            )
        )
    }

    private fun addMultimediaOption(): MenuoptionVo {
        return MenuoptionVo()
    }

    /**
     * Besides addLosSonidosDelMaquinilloOption, the only top-level static entry with the type
     * "list-audios", which is the type most of the addTDJAudios children use.
     */
    private fun addOpinionOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 1016,
            option = OptionVo(
                API_URL_OPINION,
                null,
                "list-audios",
                null,
                R.drawable.ic_menu_opinion,
                1017,
                null,
                null,
                getString(R.string.menu_opinion)
            )
        )
    }

    /**
     * Uses its own type "programacion" and a remote icon URL rather than a drawable, with both an
     * API URL and a page URL set.
     */
    private fun addProgramacionOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 22,
            option = OptionVo(
                API_URL_PROGRAMACION,
                URL_PROGRAMACION,
                "programacion",
                ICON_PROGRAMACION,
                null,
                1227,
                null,
                null,
                getString(R.string.menu_programacion)
            )
        )
    }

    /**
     * The id and the number are both 1234. The title is a fixed literal rather than a string
     * resource, so unlike the other titles it does not follow the device language.
     */
    private fun addSettingsOption(): MenuoptionVo {
        return MenuoptionVo(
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
    }

    /**
     * Uses the type "external". Its first slot holds a full web address written inline rather than
     * a companion constant.
     */
    private fun addDownloadCopeOption(): MenuoptionVo {
        return MenuoptionVo(
            id = 1018,
            option = OptionVo(
                "https://play.google.com/store/apps/details?id=com.example.radio&hl=es",
                null,
                "external",
                null,
                R.drawable.ic_menu_descarga,
                1019,
                null,
                null,
                getString(R.string.menu_download_cope)
            )
        )
    }

    /**
     * The same shared constant fills both the id and the number slot, as in addMyAlertsOption. The
     * URL is written inline rather than taken from the companion.
     */
    private fun addAboutUsOption(): MenuoptionVo {
        return MenuoptionVo(
            id = ID_MENU_ABOUT_US,
            option = OptionVo(
                "https://www.broadcaster.example/api/es/appbeta/news/553475",
                null,
                "detail",
                null,
                R.drawable.ic_sobrerockfm,
                ID_MENU_ABOUT_US,
                null,
                null,
                getString(R.string.btn_about_us)
            )
        )
    }

    /**
     * No URLs; the type is "team-alerts", and ID_MENU_MY_ALERTS serves as both the id and the
     * number.
     */
    private fun addMyAlertsOption(): MenuoptionVo {
        return MenuoptionVo(
            id = ID_MENU_MY_ALERTS,
            option = OptionVo(
                null,
                null,
                "team-alerts",
                null,
                R.drawable.ic_team_alerts,
                ID_MENU_MY_ALERTS,
                null,
                null,
                getString(R.string.btn_my_alerts)
            )
        )
    }

    /**
     * Child of addTDJAudios; the only entry here with the type "hours".
     */
    private fun addTDJHorasCompletas(): MenuoptionVo {
        return MenuoptionVo(
            id = 10235,
            option = OptionVo(
                API_TDJ_HORAS_COMPLETAS,
                null,
                "hours",
                null,
                null,
                102315,
                null,
                null,
                getString(R.string.menu_horas_completas)
            )
        )
    }

    /**
     * Last child of addTDJAudios; the only entry here with the type "list-podcasts".
     */
    private fun addTDJPodcast(): MenuoptionVo {
        return MenuoptionVo(
            id = 10236,
            option = OptionVo(
                API_TDJ_PODCAST,
                null,
                "list-podcasts",
                null,
                null,
                102316,
                null,
                null,
                getString(R.string.menu_tdj_podcast)
            )
        )
    }

    /**
     * Written as an expression body. Only the type "social_menu" is set, and every other OptionVo
     * slot is null, so this entry carries no title, URL or image of its own.
     */
    private fun addSocialOption() = MenuoptionVo(
        id = 9876,
        option = OptionVo(
            null,
            null,
            "social_menu",
            null,
            null,
            null,
            null,
            null,
            null
        )
    )

    /**
     * The endpoint and icon constants are private to this class; only TAG and newInstance can be
     * used from outside it.
     */
    companion object {
        private const val ICON_SPORTS = "https://cdn.broadcaster.example/resources/png/0/2/1534611993220.png"
        private const val ICON_PROGRAM = "https://cdn.broadcaster.example/resources/png/8/4/1532863225348.png"
        private const val ICON_PROGRAMACION = "https://cdn.broadcaster.example/resources/png/4/6/1543933043464.png"
        private const val ICON_PODCASTS = "https://cdn.broadcaster.example/resources/png/4/8/1533931612084.png"

        private const val API_URL_SPORTS = "https://www.broadcaster.example/api/es/appbeta/channel/5"
        private const val URL_SPORTS = "https://www.broadcaster.example/deportes"

        private const val API_URL_PROGRAMS = "https://www.broadcaster.example/api/es/appbeta/channel/264"
        private const val API_URL_ELPARTIDAZO = "https://www.broadcaster.example/api/es/appbeta/program/1"
        private const val API_URL_DEPORTES_COPE = "https://www.broadcaster.example/api/es/appbeta/program/25"
        private const val API_URL_SONIDOS_MAQUINILLO = "https://www.broadcaster.example/api/es/appbeta/audios/taxonomy/TE_040204"
        private const val URL_PROGRAMS = "https://www.broadcaster.example/programas"

        private const val API_URL_PODCASTS = "https://www.broadcaster.example/api/es/appbeta/channel/265"
        private const val URL_PODCASTS = "https://www.broadcaster.example/podcasts"

        private const val API_URL_TDJ_AUDIOS = "https://www.broadcaster.example/api/es/appbeta/program/228"
        private const val API_URL_COME_SEE_US = "https://www.broadcaster.example/api/es/appbeta/news/330774"
        private const val API_URL_POLIGRAMAS = "https://www.broadcaster.example/api/es/appbeta/audios/taxonomy/TE_543229618553"
        private const val API_URL_PEDRO_MARTIN = "https://www.broadcaster.example/api/es/appbeta/audios/taxonomy/TE_040210"
        private const val API_URL_DANI_SENABRE = "https://www.broadcaster.example/api/es/appbeta/audios/taxonomy/TE_579506446848"
        private const val API_MALDINI_RECOMIENDA = "https://www.broadcaster.example/api/es/appbeta/audios/taxonomy/TE_579704436981"
        private const val API_TDJ_HORAS_COMPLETAS = "https://www.broadcaster.example/api/es/appbeta/horas-completas/taxonomy/TE_0402"
        private const val API_TDJ_PODCAST = "https://www.broadcaster.example/api/es/appbeta/podcast/taxonomy/PC_0037"
        private const val API_URL_OPINION = "https://www.broadcaster.example/api/es/appbeta/audios/taxonomy/TE_040110"

        private const val URL_PROGRAMACION = "https://www.broadcaster.example/programacion"
        private const val API_URL_PROGRAMACION = "https://www.broadcaster.example/api/es/appbeta/broadcastgroups/latest"
        const val TAG = "MenuFragment"

        // The default null bundle leaves the fragment without arguments. The bundle is attached
        // inside apply, before the new fragment is returned.
        fun newInstance(data: Bundle? = null) = MenuFragment().apply {
            arguments = data
        }
    }
}
