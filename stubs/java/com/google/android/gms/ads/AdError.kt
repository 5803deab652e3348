// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves in a usable version.
package com.google.android.gms.ads

/**
 * Unlike the SDK's AdError, this one carries no cause.
 */
open class AdError(val code: Int, val message: String, val domain: String)
