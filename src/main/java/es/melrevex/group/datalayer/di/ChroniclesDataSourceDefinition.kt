/*
 * Koin definition that constructs a ChroniclesDataSource without reading the scope or parameters
 * and exposes it as BaseDataSource<List<ItemDto>>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.ChroniclesDataSource
import es.melrevex.group.datalayer.domain.ItemDto
import org.koin.core.definition.Definition

internal val ChroniclesDataSourceDefinition: Definition<BaseDataSource<List<ItemDto>>> = {
    ChroniclesDataSource()
}
