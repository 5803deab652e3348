/*
 * Models three streaming outcomes; only Correct carries data, a current program that may be null.
 */
package es.melrevex.group.domainlayer.domain

sealed class StreamingResponse {
    data class Correct(val currentProgram: BroadcastItemBo?) : StreamingResponse()
    object ProgramEnded: StreamingResponse()
    object Error: StreamingResponse()
}
