/*
 * Closed set of failure outcomes a use case returns as the failure side of its Either, so callers
 * can handle every kind with an exhaustive when.
 */
package es.melrevex.group.domainlayer.base

/**
 * Failure kinds handed to the presentation layer; mirrors FailureDto plus a plain message.
 */
sealed class FailureBo {
    object NetworkConnection : FailureBo()
    data class ServerError(val code: String, val message: String) : FailureBo()
    object Unknow : FailureBo()
    data class ErrorMessage(val message: String?) : FailureBo()
}
