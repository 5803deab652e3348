/*
 * Holds a page's analytics variables as nineteen nullable strings, filled by position from
 * AnalyticsVarsBo, so their order here must match the mapper's.
 */
package es.melrevex.group.presentationlayer.domain

data class AnalyticsVarsVo(
    val gc_ad: String?,
    val gc_au: String?,
    val gc_et: String?,
    val gc_fm: String?,
    val gc_fp: String?,
    val gc_fr: String?,
    val gc_fu: String?,
    val gc_id: String?,
    val gc_im: String?,
    val gc_pl: String?,
    val gc_s1: String?,
    val gc_s2: String?,
    val gc_s3: String?,
    val gc_s4: String?,
    val gc_se: String?,
    val gc_tc: String?,
    val gc_tn: String?,
    val gc_ur: String?,
    val gc_vi: String?
)
