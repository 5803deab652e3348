/*
 * Carries a type either as text or as a TypeDto; both default to null.
 */
package es.melrevex.group.datalayer.domain

data class ItemTypeDto (
    var typeString: String? = null,
    var typeObject: TypeDto? = null
)
