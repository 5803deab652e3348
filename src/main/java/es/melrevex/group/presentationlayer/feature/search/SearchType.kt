/*
 * Tells a search screen whether it searches menu content or dioceses.
 */
package es.melrevex.group.presentationlayer.feature.search

/**
 * Where a search screen was opened from, and so what it searches: content from the menu, or
 * dioceses from the dioceses list. Passed in the screen's bundle as "search_type".
 */
enum class SearchType {
    MENU_SEARCH,
    DIOCESES_SEARCH
}
