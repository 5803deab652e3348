// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves.
package io.didomi.sdk

/** What the SDK is started with; the app gives only its API key. */
class DidomiInitializeParameters(val apiKey: String)
