/*
 * Koin definition that builds a FeaturedDataSource with no arguments and exposes it under the type
 * BaseDataSource<FeaturedWrapperDto>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.FeaturedDataSource
import es.melrevex.group.datalayer.domain.FeaturedWrapperDto
import org.koin.core.definition.Definition

internal val FeaturedDataSourceDefinition: Definition<BaseDataSource<FeaturedWrapperDto>> = {
    FeaturedDataSource()
}
