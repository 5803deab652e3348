/*
 * Koin definition that creates a BulletinDataSource on each invocation and types it as
 * BaseDataSource<BoletinDto> for whoever resolves it.
 */
package es.melrevex.group.datalayer.di

import es.melrevex.group.datalayer.base.BaseDataSource
import es.melrevex.group.datalayer.datasource.BulletinDataSource
import es.melrevex.group.datalayer.domain.BoletinDto
import org.koin.core.definition.Definition

internal val BulletinDataSourceDefinition: Definition<BaseDataSource<BoletinDto>> = {
    BulletinDataSource()
}
