package es.melrevex.group.presentationlayer.base

/**
 * Common parent of the states a screen renders; each feature declares its own sealed subclasses.
 */
abstract class BaseState
