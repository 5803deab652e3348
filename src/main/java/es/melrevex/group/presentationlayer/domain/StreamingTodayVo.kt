/*
 * Bundles a nullable list of streaming items into one immutable value.
 */
package es.melrevex.group.presentationlayer.domain

data class StreamingTodayVo(val streamings: List<StreamingItemVo>?)
