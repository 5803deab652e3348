/*
 * Builds the app's Room database for Koin. It takes the Android context from the Koin scope and
 * ignores the definition parameters.
 */
package es.melrevex.group.datalayer.di

import androidx.room.Room
import es.melrevex.group.datalayer.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de la base de datos a través de Koin
 */
object AppDatabaseDefinition : Function2<Scope, DefinitionParameters, AppDatabase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppDatabase {
        // Stored under the name "database". With destructive fallback, a schema change that has no
        // migration drops and recreates the tables, losing stored data.
        return Room.databaseBuilder(
            scope.androidContext(),
            AppDatabase::class.java, "database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
