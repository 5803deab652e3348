/*
 * Base of the API page types; subclasses override nullable id and type.
 */
package es.melrevex.group.domainlayer.domain

/**
 * A page the API serves; the screens read its id and type for analytics.
 */
abstract class PageBo {
    abstract val id: Int?
    abstract val type: String?
}
