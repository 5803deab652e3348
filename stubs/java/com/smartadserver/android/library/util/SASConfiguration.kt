// Stand-in for the Smart AdServer display SDK (com.smartadserver.android.library), which no registry serves:
// it keeps the site the app configures; there is no ad server to reach.
package com.smartadserver.android.library.util

import android.content.Context

class SASConfiguration private constructor() {

    var siteId: Int = 0
        private set

    /**
     * Only stored; nothing logs here.
     */
    var isLoggingEnabled: Boolean = false

    fun configure(context: Context, siteId: Int) {
        this.siteId = siteId
    }

    companion object {
        private val sharedInstance = SASConfiguration()

        @JvmStatic
        fun getSharedInstance() = sharedInstance
    }
}
