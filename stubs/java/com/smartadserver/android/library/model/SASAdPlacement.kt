// Stand-in for the Smart AdServer display SDK (com.smartadserver.android.library), which no registry serves.
package com.smartadserver.android.library.model

/** Where an ad would be placed: site, page, format and keyword targeting. */
class SASAdPlacement(val siteId: Long, val pageId: String, val formatId: Long, val keywordTargeting: String?)
