/*
 * Supplies Koin with a new CalendarDataSource under the type BaseDataSource<List<String>>, one
 * instance per invocation.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.CalendarDataSource
import org.koin.core.definition.Definition

internal val CalendarDataSourceDefinition: Definition<BaseDataSource<List<String>>> = {
    CalendarDataSource()
}
