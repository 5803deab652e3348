/*
 * Implementers expose only a uid and a name, both nullable.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * An option of the goals playlist filters (a competition or a round).
 */
interface GoalFilter {
    val uid: String?
    val name: String?
}
