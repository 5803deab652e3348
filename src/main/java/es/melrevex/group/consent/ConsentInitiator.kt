/*
 * Contract for starting consent handling with the running Android Application.
 */
package es.melrevex.group.consent

import android.app.Application

interface ConsentInitiator {

    fun init(application: Application)

}
