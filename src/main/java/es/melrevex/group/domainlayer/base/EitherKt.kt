@file:JvmName("EitherKt")

package es.melrevex.group.domainlayer.base

// Function composition: applies this function, then [f] to its result.
fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(this(it)) }

/**
 * On Left, fn is never called, and the same value is rewrapped with the new right type.
 */
fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(a)
        is Either.Right -> fn(b)
    }

/**
 * flatMap with the result wrapped in Right. For example, Right(2).map { it + 1 } gives Right(3),
 * while a Left stays a Left.
 */
fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
    this.flatMap(fn.c(this::right))
