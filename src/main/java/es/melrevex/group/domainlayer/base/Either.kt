/*
 * Models a result that is either a Left or a Right value, with chaining that runs only on the
 * Right side.
 */
package es.melrevex.group.domainlayer.base

sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    fun <L> left(a: L) = Either.Left(a)
    fun <R> right(b: R) = Either.Right(b)

    fun either(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}

// Function composition: applies this function, then [f] to its result.
fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(this(it)) }

/**
 * Passes a Left through unchanged, re-wrapped under the new type. Only a Right reaches fn, and the
 * Either that fn returns becomes the result.
 */
fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(a)
        is Either.Right -> fn(b)
    }

/**
 * Wraps fn's result with right, so Right(2).map { it + 1 } gives Right(3) while a Left stays Left.
 */
fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
    this.flatMap(fn.c(this::right))
