/*
 * Koin definition that creates a QuinielaDataSource with no arguments and exposes it only as
 * BaseDataSource<QuinielaDto>.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.besoccer.QuinielaDataSource
import es.melrevex.group.datalayer.domain.QuinielaDto
import org.koin.core.definition.Definition

internal val QuinielaDataSourceDefinition: Definition<BaseDataSource<QuinielaDto>> = {
    QuinielaDataSource()
}
