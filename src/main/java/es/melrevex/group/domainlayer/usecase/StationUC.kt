/*
 * Use case that takes no parameters and hands back the repository's station lookup unchanged, as
 * either a failure or a station object.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.StationBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class StationUC : UseCase<StationBo, UseCase.None>(), KoinComponent {

	/**
	 * Koin resolves this lazily on first access, so a RockFmRepository binding must be registered
	 * before run is called.
	 */
	private val repository: RockFmRepository by inject()

	override suspend fun run(params: UseCase.None): Either<FailureBo, StationBo> = repository.getStations()

}
