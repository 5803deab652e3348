/*
 * Holds a set of nineteen metadata strings as a plain value, with every field nullable so that any
 * entry can be absent.
 */
package es.melrevex.group.domainlayer.domain

/**
 * Data class equality, hashCode and copy cover all nineteen fields together, so changing one field
 * needs copy.
 */
data class MetadataBo(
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
    val metaUrlAuthor: String?
)
