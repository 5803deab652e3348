/*
 * Same uid-and-name shape as DioceseProvinceBo; DioceseDetailsBo holds it as diocesisType.
 */
package es.melrevex.group.domainlayer.domain

data class DioceseTypeBo(
    val uid: String?,
    val name: String?
)
