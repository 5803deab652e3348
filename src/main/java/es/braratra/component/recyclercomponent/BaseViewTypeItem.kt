/*
 * Holds the fixed view type that the adapter reads by default.
 */
package es.braratra.component.recyclercomponent

/**
 * An item of a BaseViewTypeAdapter; viewTypeId picks its layout and holder.
 */
abstract class BaseViewTypeItem(viewType: Int) {
    val viewTypeId: Int = viewType
}
