/*
 * The four option builders of the results mapper each stamp one of these.
 */
package es.melrevex.group.presentationlayer.domain

/**
 * Which list a results filter option belongs to.
 */
enum class ResultsFilterType {
    COMPETITION, SEASON, PHASE, ROUND
}
