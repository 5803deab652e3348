// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves.
package io.didomi.sdk.events

/** Consent SDK events; override the ones of interest. */
open class EventListener {
    open fun hideNotice(event: HideNoticeEvent) {}
}
