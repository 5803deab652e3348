/*
 * Lists the social networks and contact kinds a menu entry can be.
 */
package es.melrevex.group.presentationlayer.feature.social_media

/**
 * The kind of a social entry of the menu, which tells how its url is opened.
 */
enum class SocialType {
    TWITTER, WHATSAPP, FACEBOOK, INSTAGRAM, TIKTOK, YOUTUBE, EMAIL, PHONE
}
