/*
 * One step of a page's breadcrumb trail: a title and its url.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BreadcrumbVo(
    val title: String?,
    val url: String?
) : Parcelable
