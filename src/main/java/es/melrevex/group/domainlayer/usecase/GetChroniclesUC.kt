/*
 * Use case that fetches chronicles as a list of ItemBo, reading competition, season and round from
 * a string map and passing all three to the repository.
 */
package es.melrevex.group.domainlayer.usecase

import es.melrevex.group.domainlayer.base.Either
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.base.UseCase
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.repository.RockFmRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetChroniclesUC: UseCase<List<ItemBo>, HashMap<String, String>>(), KoinComponent {

    private val repository: RockFmRepository by inject()

    override suspend fun run(params: HashMap<String, String>): Either<FailureBo, List<ItemBo>> {

        // Absent keys become empty strings; for example, a map holding only competition sends
        // season and round to the repository as "".
        val competition = params["competition"].orEmpty()
        val season = params["season"].orEmpty()
        val round = params["round"]

        return repository.getChronicles(competition, season, round.orEmpty())
    }
}
