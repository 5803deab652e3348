package es.melrevex.group.presentationlayer.di

import es.melrevex.group.presentationlayer.feature.notifications.CopeNotificationTopics
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CopeNotificationTopicsFactory : Function2<Scope,
        DefinitionParameters, CopeNotificationTopics> {

    /**
     * Needs androidContext() registered in the Koin application. Otherwise resolving this
     * definition throws at injection time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CopeNotificationTopics =
            CopeNotificationTopics(scope.androidContext())
}
