/*
 * Four kinds. Only ErrorMessage allows a null message, while ServerError needs both a code and a
 * message string.
 */
package es.melrevex.group.presentationlayer.base

/**
 * Failure kinds shown by the screens; one for each FailureBo kind of the domain layer.
 */
sealed class FailureVo {
    object NetworkConnection : FailureVo()
    data class ServerError(val code: String, val message: String) : FailureVo()
    object Unknow : FailureVo()
    data class ErrorMessage(val message: String?) : FailureVo()
}
