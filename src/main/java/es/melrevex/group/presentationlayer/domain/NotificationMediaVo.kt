/*
 * Bundles an optional Android Bitmap with title, subtitle and image URI text.
 */
package es.melrevex.group.presentationlayer.domain

import android.graphics.Bitmap

data class NotificationMediaVo (
    val bitmap: Bitmap?,
    val title: String?,
    val subtitle: String?,
    val imgUri: String?,
)
