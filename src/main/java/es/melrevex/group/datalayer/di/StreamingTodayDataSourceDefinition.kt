/*
 * Koin definition that builds a StreamingTodayDataSource as
 * BaseDataSource<List<StreamingItemDto>>, a list, unlike the single StreamingDynamicDto
 * definition.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.StreamingTodayDataSource
import es.melrevex.group.datalayer.domain.StreamingItemDto
import org.koin.core.definition.Definition

internal val StreamingTodayDataSourceDefinition: Definition<BaseDataSource<List<StreamingItemDto>>> = {
    StreamingTodayDataSource()
}
