/*
 * Carries page metadata as nineteen nullable strings through an Android Parcel. writeToParcel
 * writes every field with writeString, and createFromParcel reads them back with readString,
 * passing them to the constructor by position. Nothing in the stream tags the values, so the read
 * order, the constructor's parameter order and the write order must all match exactly. Swapping
 * two lines would silently put one field's text into another, for example a title into the type
 * slot.
 */
package es.melrevex.group.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class MetadataVo(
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
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetadataVo> {
            override fun createFromParcel(p: Parcel): MetadataVo {
                // The arguments are positional: the first readString fills metaAuthors and the
                // nineteenth fills metaUrlAuthor, mirroring the writes below.
                return MetadataVo(
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString(),
                    p.readString()
                )
            }

            override fun newArray(size: Int): Array<MetadataVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed here because writeString accepts null and readString returns
     * it. MenuoptionVo needs flags only for its Int and object fields.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        with(p) {
            writeString(metaAuthors)
            writeString(metaCard)
            writeString(metaDataMod)
            writeString(metaDataModFormatted)
            writeString(metaDataPub)
            writeString(metaDataPubFormatted)
            writeString(metaDescription)
            writeString(metaDescriptionSocial)
            writeString(metaGoogleSiteVerification)
            writeString(metaImage)
            writeString(metaLocale)
            writeString(metaPublisher)
            writeString(metaSite)
            writeString(metaTAuthor)
            writeString(metaTSite)
            writeString(metaTitle)
            writeString(metaType)
            writeString(metaUrl)
            writeString(metaUrlAuthor)
        }
    }

}
