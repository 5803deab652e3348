/*
 * Name, position and biography of one bishop, copied from BishopDetailBo.
 */
package es.melrevex.group.presentationlayer.domain

data class BishopDetailVo(
    val name: String?,
    val position: String?,
    val bio: String?
)
