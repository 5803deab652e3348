/*
 * Sealed set of failure kinds; failed API requests become ServerError.
 */
package es.melrevex.group.datalayer.base

sealed class FailureDto {
    object NetworkConnection : FailureDto()
    data class ServerError(val code: String, val message: String) : FailureDto()
    object Unknow : FailureDto()
}
