/*
 * Single-expression Koin definition that constructs a RankingDataSource and exposes it as
 * BaseDataSource<RankingDto>, ignoring scope and parameters.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.besoccer.RankingDataSource
import es.melrevex.group.datalayer.domain.RankingDto
import org.koin.core.definition.Definition

internal val RankingDataSourceDefinition: Definition<BaseDataSource<RankingDto>> = { RankingDataSource() }
