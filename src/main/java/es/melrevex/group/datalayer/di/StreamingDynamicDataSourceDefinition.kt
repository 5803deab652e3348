/*
 * Koin definition that builds a StreamingDynamicDataSource as BaseDataSource<StreamingDynamicDto>,
 * a single object, unlike the list from StreamingTodayDataSourceDefinition.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.StreamingDynamicDataSource
import es.melrevex.group.datalayer.domain.StreamingDynamicDto
import org.koin.core.definition.Definition

internal val StreamingDynamicDataSourceDefinition: Definition<BaseDataSource<StreamingDynamicDto>> = {
    StreamingDynamicDataSource()
}
