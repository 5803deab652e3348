package es.melrevex.group.domainlayer.feature.splash

import es.melrevex.group.domainlayer.base.BaseDomainLayerBridge

/**
 * The splash screen asks the domain layer for nothing; it only needs a bridge to start from.
 */
interface SplashDomainLayerBridge : BaseDomainLayerBridge
