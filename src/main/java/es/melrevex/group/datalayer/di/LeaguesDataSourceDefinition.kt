/*
 * Single-expression Koin definition that constructs a LeaguesDataSource and exposes it as
 * BaseDataSource<LeaguesDto>, ignoring scope and parameters.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.besoccer.LeaguesDataSource
import es.melrevex.group.datalayer.domain.LeaguesDto
import org.koin.core.definition.Definition

internal val LeaguesDataSourceDefinition: Definition<BaseDataSource<LeaguesDto>> = { LeaguesDataSource() }
