// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves in a usable version.
package com.google.android.gms.ads.admanager

/** An ad request; the app sets no targeting on it. */
class AdManagerAdRequest private constructor() {

    class Builder {
        fun build() = AdManagerAdRequest()
    }
}
