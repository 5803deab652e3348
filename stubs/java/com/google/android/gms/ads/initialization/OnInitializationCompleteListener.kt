// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves in a usable version.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
