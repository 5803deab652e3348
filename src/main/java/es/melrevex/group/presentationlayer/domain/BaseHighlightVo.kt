package es.melrevex.group.presentationlayer.domain

/**
 * Common part of the highlight rows (streamings, highlighted assets and the bulletin).
 */
abstract class BaseHighlightVo(
    val idHL: Int?,
    val typeHL: String?,
    val nameHL: String?
)
