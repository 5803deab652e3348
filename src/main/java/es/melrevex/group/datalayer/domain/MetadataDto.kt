/*
 * Holds a flat set of optional page metadata strings as one immutable value with no logic of its
 * own.
 */
package es.melrevex.group.datalayer.domain

/**
 * Every property is a nullable String with no default, so callers must pass each argument, even if
 * only null; the data class derives equals, hashCode and copy from all of them.
 */
data class MetadataDto(
    val metaAuthors: String?,
    val metaCard: String?,
    val metaDataMod: String?,
    val metaDataModFormatted: String?,
    val metaDataPub: String?,
    val metaDataPubFormatted: String?,
    val metaDescription: String?,
    val metaDescriptionSocial: String?,
    val metaGoogleSiteVerification: String?,
    val metaImage: String?,
    val metaLocale: String?,
    val metaPublisher: String?,
    val metaSite: String?,
    val metaTAuthor: String?,
    val metaTSite: String?,
    val metaTitle: String?,
    val metaType: String?,
    val metaUrl: String?,
    val metaUrlAuthor: String?,
    val metaAmpHtml: String?,
    val metaSection: String?,
    val metaSocialTitle: String?,
)
