// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves in a usable version.
package com.google.android.gms.ads.initialization

/** What MobileAds.initialize hands back when it is done; the stand-in has no adapters to report. */
interface InitializationStatus
