package es.melrevex.group.presentationlayer.domain

/**
 * The item a description row was clicked on.
 */
class ItemDescriptionVo
