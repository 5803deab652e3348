/*
 * Passes a token string to the BeSoccer repository's sendBesoccerToken and returns its Either,
 * with a BesoccerTokenBo on success.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.BesoccerTokenBo
import es.melrevex.group.domainlayer.repository.BeSoccerRepository

import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class SendBesoccerTokenUC : UseCase<BesoccerTokenBo, String>(), KoinComponent {
    /**
     * This is read at construction, so Koin must be running first; the repository itself is only
     * fetched when run first touches it.
     */
    private val rootScope: Scope = this.getKoin().rootScope
    private val repository: BeSoccerRepository by lazy { rootScope.get<BeSoccerRepository>() }
    override suspend fun run(params: String): Either<FailureBo, BesoccerTokenBo> = repository.sendBesoccerToken(params)
}
