/*
 * Supplies the fixed set of social and contact shortcuts for a social menu. Eight MenuSocialItemVo
 * entries are built once at construction, with titles resolved from string resources through the
 * given context, which is not kept afterwards. getSocialList returns them in one fixed order, and
 * socialSpan and getPosition override the base class with constants.
 */
package es.melrevex.group.presentationlayer.feature.social_media

import android.content.Context
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.MenuSocialItemVo
import es.melrevex.group.presentationlayer.domain.MenuSocialVo

class SocialManager(context: Context) : BaseSocialManager() {

    override val socialSpan = 4

    private val twitter = MenuSocialItemVo(
        id = 2,
        title = context.getString(R.string.details_more_twitter),
        url = "https://twitter.com/example_radio",
        icon = R.drawable.ic_social_twitter,
        type = SocialType.TWITTER
    )

    /**
     * The url field holds a phone number here, not a web link; the WHATSAPP type is what tells a
     * consumer how to read it.
     */
    private val whatsapp = MenuSocialItemVo(
        id = 1,
        title = context.getString(R.string.details_more_whatsapp),
        url = "+34600000000",
        icon = R.drawable.ic_social_whatsapp,
        type = SocialType.WHATSAPP
    )

    private val facebook = MenuSocialItemVo(
        id = 3,
        title = context.getString(R.string.details_more_facebook),
        url = "https://www.facebook.com/example_radio",
        icon = R.drawable.ic_social_facebook,
        type = SocialType.FACEBOOK
    )

    private val instagram = MenuSocialItemVo(
        id = 4,
        title = context.getString(R.string.details_more_instagram),
        url = "https://www.instagram.com/example_radio/?hl=es",
        icon = R.drawable.ic_social_instagram,
        type = SocialType.INSTAGRAM
    )

    private val tiktok = MenuSocialItemVo(
        id = 5,
        title = context.getString(R.string.social_tiktok),
        url = "https://www.tiktok.com/@example_radio?lang=es",
        icon = R.drawable.ic_social_tiktok,
        type = SocialType.TIKTOK
    )

    private val youtube = MenuSocialItemVo(
        id = 6,
        title = context.getString(R.string.social_youtube),
        url = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID",
        icon = R.drawable.ic_social_youtube,
        type = SocialType.YOUTUBE
    )

    /**
     * Holds an email address rather than a link, marked by the EMAIL type.
     */
    private val letter = MenuSocialItemVo(
        id = 7,
        title = context.getString(R.string.social_letter),
        url = "contact@example_radio.example",
        icon = R.drawable.ic_social_letter,
        type = SocialType.EMAIL
    )

    /**
     * Holds a phone number rather than a link, marked by the PHONE type.
     */
    private val phone = MenuSocialItemVo(
        id = 8,
        title = context.getString(R.string.social_phone),
        url = "910000000",
        icon = R.drawable.ic_social_phone,
        type = SocialType.PHONE
    )

    /**
     * List order, not id, sets the sequence: twitter (id 2) comes before whatsapp (id 1).
     */
    override fun getSocialList() = MenuSocialVo(
        listOf(twitter, whatsapp, facebook, instagram, tiktok, youtube, letter, phone),
    )

    /**
     * Ignores optionsList and returns 5 for every input.
     */
    override fun getPosition(optionsList: List<Any>) = 5
}
