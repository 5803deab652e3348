package es.melrevex.group.domainlayer.domain

/**
 * A block of HTML of a content item.
 */
data class HtmlCopeBo(
    val html: String? = null
)
