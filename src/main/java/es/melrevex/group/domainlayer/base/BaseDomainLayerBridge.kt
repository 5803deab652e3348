package es.melrevex.group.domainlayer.base

import org.koin.core.KoinComponent

/**
 * Common type of every domain bridge the presentation layer looks up by name; bridges use Koin.
 */
interface BaseDomainLayerBridge : KoinComponent
