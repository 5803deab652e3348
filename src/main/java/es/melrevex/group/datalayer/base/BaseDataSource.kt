/*
 * Base for data sources, holding per-instance outcome state that subclasses set and callers read.
 */
package es.melrevex.group.datalayer.base

import org.koin.core.KoinComponent

/**
 * A data source answers [request] and keeps the outcome of its last call in [isSuccessful] and
 * [failure], which the repositories read after each request.
 */
abstract class BaseDataSource<T> : KoinComponent {

    var isSuccessful: Boolean = true
        protected set

    /**
     * Nothing here resets it after a success, so it only means something when isSuccessful is
     * false.
     */
    var failure: FailureDto = FailureDto.Unknow
        private set

    protected fun setFailure(failureDto: FailureDto) {
        failure = failureDto
    }

    abstract fun request(params: Map<String, String> = emptyMap()): T?
}
