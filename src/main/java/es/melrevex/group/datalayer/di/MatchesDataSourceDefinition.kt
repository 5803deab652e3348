/*
 * Single-expression Koin definition that constructs a MatchesDataSource and exposes it as
 * BaseDataSource<MatchesDto>, ignoring scope and parameters.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.besoccer.MatchesDataSource
import es.melrevex.group.datalayer.domain.MatchesDto
import org.koin.core.definition.Definition

internal val MatchesDataSourceDefinition: Definition<BaseDataSource<MatchesDto>> = { MatchesDataSource() }
