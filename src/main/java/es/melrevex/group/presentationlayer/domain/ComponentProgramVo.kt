/*
 * A block of programmes on a page, with divider flags and its layout type as a TypeVo.
 */
package es.melrevex.group.presentationlayer.domain

data class ComponentProgramVo(
    val id: Int?,
    val lastModifiedDate: String?,
    val publicationDate: String?,
    val name: String?,
    val endDivider: Boolean?,
    val titleDivider: Boolean?,
    val items: List<ProgramVo>?,
    val type: TypeVo?
)
