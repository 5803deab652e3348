/*
 * Converts the raw type and preset strings that come with media into enums, and picks the best
 * image from a list of media assets. Two overloads of getBestMedia rank by preset: the MediaVo one
 * checks presets in a fixed order, and the AssetMediaVo one sorts by enum order. Extension
 * properties expose both for use on lists. The same companion also tells whether an AudioType is
 * live and builds the share Intent, whose text and URL depend on that type.
 */
package es.melrevex.group.presentationlayer.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import es.melrevex.group.domainlayer.feature.player.AudioType
import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.AssetMediaVo
import es.melrevex.group.presentationlayer.domain.MediaVo

class MediaUtils {

    enum class Type {
        IMAGE, VIDEO, AUDIO, PODCAST, NEWS, DIOCESES, UNKNOWN;

        companion object {
            /**
             * Only these exact lowercase strings match, so null, another case or any other value
             * gives UNKNOWN.
             */
            fun getMediaType(type: String?): Type = when (type) {
                "podcast" -> PODCAST
                "news" -> NEWS
                "audio" -> AUDIO
                "video" -> VIDEO
                "diocese" -> DIOCESES
                "image" -> IMAGE
                else -> UNKNOWN
            }
        }
    }


    enum class Presset {
        P_HIGH, P_MEDIUM, P_LOW, P_THUMB, UNKNOWN;

        companion object {

            /**
             * Uses contains, checked from P_THUMB up, so a string holding both "P_LOW" and
             * "P_HIGH" gives P_LOW, and null gives UNKNOWN.
             */
            fun getImagePreset(preset: String?): Presset = when {
                preset?.contains("P_THUMB") == true -> P_THUMB
                preset?.contains("P_LOW") == true -> P_LOW
                preset?.contains("P_MEDIUM") == true -> P_MEDIUM
                preset?.contains("P_HIGH") == true -> P_HIGH
                else -> UNKNOWN
            }


            //buscamos en la lista de assets de Media la mejor imagen seún el Presser Kit
            private fun findBestPreset(listMedia: List<MediaVo>?, preset: Presset): MediaVo? {
                // Returns the first item whose preset matches, so duplicates after it are ignored,
                // and a null list gives null.
                listMedia?.forEach { mediaVo ->
                    if (getImagePreset(mediaVo.preset) == preset) {
                        return mediaVo
                    }
                }
                return null
            }

            /**
             * Tries P_HIGH, then P_MEDIUM, then P_LOW, and otherwise returns the first item, so
             * for [P_THUMB, P_LOW] it returns the P_LOW item, and for [UNKNOWN, P_THUMB] it
             * returns the UNKNOWN one.
             */
            fun getBestMedia(listMedia: List<MediaVo>?): MediaVo? {
                if (listMedia.isNullOrEmpty()) return null
                var bestAsset: MediaVo? = findBestPreset(listMedia, P_HIGH)
                if (bestAsset == null) {
                    bestAsset = findBestPreset(listMedia, P_MEDIUM)
                    if (bestAsset == null) {
                        bestAsset = findBestPreset(listMedia, P_LOW)
                        if (bestAsset == null) {
                            bestAsset = listMedia.first()
                        }
                    }
                }
                return bestAsset
            }

            /**
             * Both overloads take a List and erase to the same JVM signature, so this one needs
             * its own JVM name. Unlike the MediaVo overload, it ranks P_THUMB above UNKNOWN.
             */
            @JvmName("getBestAssetMedia")
            fun getBestMedia(listMedia: List<AssetMediaVo>?): AssetMediaVo?{
                // Sorting by enum order puts P_HIGH first and UNKNOWN last, and ties keep list
                // order. A null or empty list gives null.
                return listMedia?.sortedBy { getImagePreset(it.preset?.uid) }?.firstOrNull()
            }

            /**
             * These getters are renamed in the JVM for the same reason, and as members of the
             * companion they are only in scope inside it or with it as receiver.
             */
            val List<MediaVo>?.bestMedia: MediaVo?
                @JvmName("bestMediaOf") get() = getBestMedia(this)

            val List<AssetMediaVo>?.bestMedia: AssetMediaVo?
                @JvmName("bestAssetMediaOf") get() = getBestMedia(this)

            /**
             * A null type is not live.
             */
            fun isPlayerOnLive(audioType: AudioType?): Boolean {
                return audioType == AudioType.Streaming || audioType == AudioType.VideoStreaming
            }

            fun shareContent(title: String?, audioType: AudioType?, context: Context, urlToShare: String? = null) {

                // A URL already starting with the site root is kept, and anything else is appended
                // to it, so "/a/b" becomes the root plus "/a/b" and null becomes the root alone.
                val urlFinalToShared = if (urlToShare?.startsWith("https://www.radio.example") == true) {
                    urlToShare
                } else "https://www.radio.example${urlToShare.orEmpty()}"

                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND

                    // Live streams share the site root, not urlToShare. Video uses the watching
                    // text, and any other type, null included, uses the listening text.
                    when {
                        audioType == AudioType.Streaming -> {
                            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.im_listening_to, title, "https://www.radio.example"))
                        }
                        audioType == AudioType.VideoStreaming -> {
                            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.im_watching_to, title, "https://www.radio.example"))

                        }
                        audioType == AudioType.Video -> {
                            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.im_watching_to, title, urlFinalToShared))
                        }
                        else -> {
                            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.im_listening_to, title, urlFinalToShared))
                        }
                    }

                    intent.type = "text/plain"
                    // No chooser is built. If no app handles ACTION_SEND, the exception is only
                    // logged, and any other exception is thrown on.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.i("cannot share content", e.message ?: "")
                }


            }
        }
    }

}
