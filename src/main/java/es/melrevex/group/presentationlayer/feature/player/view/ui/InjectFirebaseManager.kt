/*
 * Gives a no-argument function that resolves a FirebaseManager from the stored Koin scope only
 * when invoked, using the qualifier and parameters captured at construction.
 */
package es.melrevex.group.presentationlayer.feature.player.view.ui

import es.melrevex.group.presentationlayer.analytics.FirebaseManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Lazily resolves FirebaseManager from the Koin scope
class InjectFirebaseManager(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Lambda<FirebaseManager>(0), Function0<FirebaseManager> {
    /**
     * A null qualifier selects the unqualified definition, and null parameters pass no injection
     * arguments.
     */
    override fun invoke(): FirebaseManager = scope.get(
        FirebaseManager::class, qualifier, parameters)
}
