package es.melrevex.group.datalayer.di

import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de la caché de cliente HTTP a través de Koin
 */
object HttpCacheDefinition : Function2<Scope, DefinitionParameters, Cache> {
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes (5 MiB); the Int product fits before widening to Long.
     */
    val cacheSize = (5 * 1024 * 1024).toLong()
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Cache {
        val file = scope.androidContext().cacheDir
        return Cache(file, cacheSize)
    }
}
