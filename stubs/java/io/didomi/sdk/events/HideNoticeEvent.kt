// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves.
package io.didomi.sdk.events

/** Sent when the consent notice closes. */
class HideNoticeEvent
