/*
 * Pairs a nullable name with a nullable uid as an immutable value.
 */
package es.melrevex.group.presentationlayer.domain

data class ChannelVo(val name:String?,val uid:String?) {

}
