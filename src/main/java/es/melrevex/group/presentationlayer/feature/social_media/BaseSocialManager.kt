/*
 * Holds the social entries shown in the menu and opens one when it is tapped. A subclass supplies
 * the entries, the grid's column count and the row's index among the menu options.
 * handleSocialClick then picks a URI scheme from the entry's SocialType and hands the result to
 * the system.
 */
package es.melrevex.group.presentationlayer.feature.social_media

import android.content.Context
import android.content.Intent
import android.net.Uri
import es.melrevex.group.presentationlayer.domain.MenuSocialItemVo
import es.melrevex.group.presentationlayer.domain.MenuSocialVo
import es.melrevex.group.presentationlayer.utils.openLink

/**
 * The social entries of the menu and how a tapped one is opened. Subclasses give the entries, the
 * grid's column count and where the social row goes among the menu options.
 */
abstract class BaseSocialManager {

    abstract val socialSpan: Int

    abstract fun getSocialList(): MenuSocialVo

    abstract fun getPosition(optionsList: List<Any>): Int

    /**
     * Web profiles open in the browser or their app, WhatsApp opens a chat with the number, the
     * email entry starts a message and the phone entry the dialler. Nothing happens when no app
     * can take it.
     */
    fun handleSocialClick(item: MenuSocialItemVo, context: Context) {
        when (item.type) {
            // Only digits are kept, so "+1 (555) 010" becomes "1555010" in the link.
            SocialType.WHATSAPP -> openLink(context, "https://wa.me/" + item.url.filter { it.isDigit() })
            SocialType.EMAIL -> start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.url)))
            SocialType.PHONE -> start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.url)))
            else -> openLink(context, item.url)
        }
    }

    private fun start(context: Context, intent: Intent) {
        // resolveActivity returns null when no installed app handles the intent, and startActivity
        // would otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
