package es.melrevex.group.datalayer.adapter

/**
 * File-private, so this name is visible only within this file.
 */
private const val SOCIALS = "socials"
