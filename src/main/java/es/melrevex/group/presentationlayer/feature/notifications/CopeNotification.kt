/*
 * Value passed from the messaging service to the notification manager; data may hold a url.
 */
package es.melrevex.group.presentationlayer.feature.notifications

data class CopeNotification(val title: String, val body: String, val data: Map<String, String>)
