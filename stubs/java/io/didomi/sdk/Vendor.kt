// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves.
package io.didomi.sdk

/** A vendor of the consent notice and the purposes it asks consent for. */
class Vendor(val purposeIds: List<String>, val flexiblePurposeIds: List<String>)
