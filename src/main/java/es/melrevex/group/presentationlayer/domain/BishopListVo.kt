/*
 * The four bishop categories, any of which may be null; the mapper builds one even from a null
 * domain list.
 */
package es.melrevex.group.presentationlayer.domain

data class BishopListVo(
    val cardinal: BishopCategoryVo?,
    val archbishops: BishopCategoryVo?,
    val auxiliaryBishops: BishopCategoryVo?,
    val diocesanBishops: BishopCategoryVo?
)
