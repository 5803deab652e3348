/*
 * Holds an alert type's key, title and an integer named def.
 */
package es.melrevex.group.domainlayer.domain

data class TypesAlertsBo(val key: String,
						 val title: String,
						 val def: Int)
