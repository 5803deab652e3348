/*
 * Base for use cases: a subclass implements run, and invoke starts it on the IO dispatcher and
 * then passes the Either it produces to onResult in the caller's scope.
 */
package es.melrevex.group.domainlayer.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Runs [run] off the main thread and hands its result to onResult on the scope's thread.
 */
abstract class UseCase<out Type, in Params> where Type : Any? {

    abstract suspend fun run(params: Params): Either<FailureBo, Type>

    operator fun invoke(
        scope: CoroutineScope,
        params: Params,
        onResult: (Either<FailureBo, Type>) -> Unit = {}
    ) {
        // Starts run at once on IO; if run throws, await below rethrows the exception, so onResult
        // is not called.
        val job = scope.async(Dispatchers.IO) { run(params) }
        scope.launch { onResult(job.await()) }
    }

    /**
     * Params value for use cases that take no input.
     */
    object None
}
