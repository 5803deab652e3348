// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves in a usable version:
// every load ends with this error, since there is no ad network to serve one.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {

    internal companion object {
        /** The answer to every request: no ad was delivered. */
        fun noFill() = LoadAdError(3, "No ad to show: no ad network is reachable here.", "com.google.android.gms.ads")
    }
}
