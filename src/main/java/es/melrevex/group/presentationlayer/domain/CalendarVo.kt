/*
 * Wraps one nullable URL string in an immutable data-class value.
 */
package es.melrevex.group.presentationlayer.domain

data class CalendarVo(val url:String?) {

}
