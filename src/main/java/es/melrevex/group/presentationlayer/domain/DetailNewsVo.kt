/*
 * A news item reduced to id, title, text, theme and publication date.
 */
package es.melrevex.group.presentationlayer.domain

data class DetailNewsVo(
    val id: Int?,
    val title: String?,
    val textField: String?,
    val theme: ThemeVo?,
    val publicationDate: String?
)
