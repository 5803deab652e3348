/*
 * Places a day before, at or after today, as the ints 0, 1 and 2 that go into the page bundles.
 */
package es.melrevex.group.presentationlayer.feature.programming.view.adapter

/**
 * Where a day of the schedule stands against today; value goes to each day page as "today".
 */
enum class TypeDay(val value: Int) {
    PAST(0),
    PRESENT(1),
    FUTURE(2)
}
