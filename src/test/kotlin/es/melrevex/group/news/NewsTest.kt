/*
 * Tests the home tab and an article opened from it. The companion holds view helpers that
 * SearchTest, ProgramDetailsTest and ProgrammingTest also use. They find a shown view by exact
 * text, gather the texts on screen, including WebView pages, collect a list's texts by scrolling
 * it, and tap through to the nearest clickable ancestor. The test checks the home blocks and finds
 * the "Tienda" block by scrolling. It then taps an article title, reads the detail list by
 * scrolling and shares the article from the toolbar. After each test the app scope is closed and
 * Koin stopped.
 */
package es.melrevex.group.news

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import es.melrevex.group.StartApp
import es.melrevex.group.player.closeAppScope
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.feature.detail.view.ui.DetailNewsFragment
import es.melrevex.group.presentationlayer.feature.main.view.ui.MainActivity
import es.melrevex.group.presentationlayer.feature.news.view.ui.NewsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** News job: the home tab's channel blocks from the content stand-in, then an article opened from them. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StartApp.startServer()
        @AfterClass @JvmStatic fun stopServer() = StartApp.stopServer()

        /** The view showing exactly this text, if it is on screen. */
        fun textView(view: View, text: String): TextView? = when {
            // Hidden subtrees are skipped, so a matching text in an off-screen view is never
            // returned. The search is depth-first in child order and returns the first match.
            !view.isShown -> null
            view is TextView -> view.takeIf { it.text.toString() == text }
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { textView(view.getChildAt(it), text) }.firstOrNull()
            else -> null
        }

        /** The texts on screen, with the pages the web views show. */
        fun shownTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            // WebView is a ViewGroup, so this case must come before the ViewGroup one, or its
            // children would be walked instead. Only pages loaded through loadDataWithBaseURL
            // count. A page loaded by URL adds nothing.
            view is WebView -> listOfNotNull(shadowOf(view).lastLoadDataWithBaseURL?.data)
            view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
            else -> StartApp.texts(view)
        }

        /** The texts a user sees scrolling the list from top to bottom. */
        fun scrolledTexts(list: RecyclerView): List<String> {
            val texts = mutableListOf<String>()
            // RecyclerView only lays out rows near the visible area, so each position is scrolled
            // into view in turn and the layout given time before the texts are read.
            for (position in 0 until list.adapter!!.itemCount) {
                list.scrollToPosition(position)
                StartApp.advance(50)
                // Texts already collected are dropped, so repeats across passes appear once. With
                // passes giving [A, B] and then [B, C], the result is [A, B, C]. A repeat within
                // one pass is kept, because the filter looks only at texts from earlier passes.
                texts += shownTexts(list).filterNot { it in texts }
            }
            return texts
        }

        /** Taps the view as a user does: the nearest view that takes the tap, itself or a parent. */
        fun tap(view: View) {
            var v: View? = view
            // Walks up the parents until a view has a click listener. If none has one, the !!
            // below throws a NullPointerException.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }
    }

    @After
    fun tearDown() {
        // the player's process-wide scope belongs to this Koin: the next test's app makes its own
        RuntimeEnvironment.getApplication().closeAppScope()
        stopKoin()
    }

    @Test
    fun `the home page shows the channel's blocks and opens an article`() {
        val app = RuntimeEnvironment.getApplication()
        // Marks onboarding as done so the main activity opens on its tabs.
        app.getSharedPreferences("cope_prefs", Context.MODE_PRIVATE).edit().putBoolean("on_boarding_prefs", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.home(activity)
        val home = activity.supportFragmentManager.fragments.single { it is NewsFragment }
        val blocks = home.requireView().findViewById<RecyclerView>(R.id.fragment_home__rv__blocks)
        val title = "El líder gana en el descuento y amplía su ventaja"
        assertTrue(StartApp.texts(blocks).toString(), StartApp.texts(blocks).contains(title))
        // no "Ver más" that does nothing
        assertFalse(StartApp.texts(blocks).toString(), StartApp.texts(blocks).contains(app.getString(R.string.layout_see_more)))

        // the channel's "Tienda" block shows its title and item 1005, as every other block does
        val shop = (0 until blocks.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            blocks.scrollToPosition(position)
            StartApp.advance(50)
            // A block is matched when any of its item view's texts equals "Tienda", ignoring case.
            // The first matching position gives its texts, and null means no block matched.
            blocks.findViewHolderForAdapterPosition(position)?.itemView?.let(StartApp::texts)?.takeIf { texts -> texts.any { it.equals("Tienda", ignoreCase = true) } }
        }
        assertTrue(shop.toString(), shop?.contains("Los Ríos presentan nuevo disco y gira por toda España") == true)
        // Scrolls back to the top so the article's title is shown again, since textView only finds
        // shown views.
        blocks.scrollToPosition(0)
        StartApp.advance(50)

        tap(textView(blocks, title)!!)
        val detail = StartApp.shown<DetailNewsFragment>(activity.supportFragmentManager)
        val description = detail.requireView().findViewById<RecyclerView>(R.id.fragment_detail__recycler__description)
        // The detail list fills in asynchronously, so the wait is for its first child.
        StartApp.waitFor("the article") { description.childCount > 0 }
        val texts = scrolledTexts(description)
        assertTrue(texts.toString(), texts.contains(title))
        assertTrue(texts.toString(), texts.any { it.contains("El partido parecía condenado al empate") })

        // shared from its toolbar, the article's link is its page on the site
        shadowOf(activity).clickMenuItem(R.id.menu__item_share)
        val shared = shadowOf(app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)
        // The expected link is the site root, the article's section path and a slug ending in its
        // id, 1001.
        assertEquals(activity.getString(R.string.im_listening_to, title, "https://www.radio.example/noticias/el-lider-gana-en-el-descuento-y-amplia-su-ventaja_1001"), shared)
    }
}
