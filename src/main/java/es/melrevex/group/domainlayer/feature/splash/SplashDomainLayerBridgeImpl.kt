/*
 * Concrete SplashDomainLayerBridge that adds no members or state of its own.
 */
package es.melrevex.group.domainlayer.feature.splash

class SplashDomainLayerBridgeImpl : SplashDomainLayerBridge
