package es.braratra.component.recyclercomponent

/**
 * An action a holder sends back to its screen through the adapter's callback.
 */
abstract class ActionView
