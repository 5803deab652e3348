/*
 * Lets rows read an id and a title without knowing the concrete type.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * What a media row shows whatever its concrete type.
 */
interface MediaBaseVo {
    val id: Int?
    val title: String?
}
