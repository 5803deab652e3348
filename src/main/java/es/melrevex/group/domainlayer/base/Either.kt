package es.melrevex.group.domainlayer.base

/**
 * Right-biased: map and flatMap transform only a Right value and pass a Left through unchanged.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    /**
     * These helpers ignore the receiver's contents. map uses right as a constructor reference.
     */
    fun <L> left(a: L) = Either.Left(a)
    fun <R> right(b: R) = Either.Right(b)

    fun either(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
