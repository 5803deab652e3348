/*
 * A contract for joining and leaving push topics by title and for fetching the device token
 * asynchronously.
 */
package es.melrevex.group.presentationlayer.feature.notifications

/**
 * Push notification topics and the device token.
 */
interface NotificationTopics {

    fun subscribeToTopic(title: String)

    fun unsubscribeFromTopic(title: String)

    /**
     * The answer comes later, once, through callback.
     */
    fun getToken(callback: (TokenState) -> Unit)
}
