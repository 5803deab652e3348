/*
 * Converts AppConfigDto to and from JSON with Moshi by mapping its 28 String keys by hand. Reading
 * matches each key against one shared Options table, passes every value through a single String
 * adapter, and records in an Int bitmask which defaulted fields were actually seen. When all 26
 * defaulted fields were seen, reading calls the normal constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor, found once by reflection and then cached, so that absent keys
 * get their declared defaults. Writing emits all 28 keys in the same fixed order.
 */
package es.raltalix.project.android.data.remote.appconfig.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to obtain the String adapter; the other state is the key table
 * and the cached constructor.
 */
class AppConfigDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfigDto>() {

    /**
     * Each key's position here is the index selectName returns, so the branches in fromJson and
     * the mask bit numbers both depend on this order. Inserting or reordering a key shifts every
     * later index and bit. The list follows AppConfigDto's constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "id",
        "domain",
        "domainfiles",
        "didomiid",
        "didomiapikey",
        "comscorename",
        "comscorec2",
        "comscoresecret",
        "idaplicationandroid",
        "idaplicationios",
        "adsstreaming",
        "androidadsstreaming",
        "iosadsstreaming",
        "androidadsintersticial",
        "androidadsbannersticky",
        "androidadsmegabanner",
        "androidadsroba1",
        "androidadsroba2",
        "iosadsintersticial",
        "iosadsbannersticky",
        "iosadsmegabanner",
        "iosadsroba1",
        "iosadsroba2",
        "referandroid",
        "referios",
        "referandroidauto",
        "refercarplay"
    )

    /**
     * One adapter serves all 28 fields because every property is String?.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Caches the synthetic defaults constructor after the first reflective lookup. Volatile makes
     * a stored reference visible to other threads. Two threads racing on the first lookup may both
     * search and store, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<AppConfigDto>? = null

    /**
     * Reads one JSON object into an AppConfigDto. Each local starts as null and stays null unless
     * its key appears. An explicit JSON null and an absent key therefore look the same in the
     * locals, and only the mask tells them apart.
     */
    override fun fromJson(reader: JsonReader): AppConfigDto? {
        var name: String? = null
        var id: String? = null
        var domain: String? = null
        var domainFiles: String? = null
        var didomiId: String? = null
        var didomiApiKey: String? = null
        var comscoreName: String? = null
        var comscoreC2: String? = null
        var comscoreSecret: String? = null
        var idAplicationAndroid: String? = null
        var idAplicationIos: String? = null
        var adsStreaming: String? = null
        var androidAdsStreaming: String? = null
        var iosAdsStreaming: String? = null
        var androidAdsInterstitial: String? = null
        var androidAdsBannerSticky: String? = null
        var androidAdsMegaBanner: String? = null
        var androidAdsRoba1: String? = null
        var androidAdsRoba2: String? = null
        var iosAdsInterstitial: String? = null
        var iosAdsBannerSticky: String? = null
        var iosAdsMegaBanner: String? = null
        var iosAdsRoba1: String? = null
        var iosAdsRoba2: String? = null
        var referAndroid: String? = null
        var referIos: String? = null
        var referAndroidAuto: String? = null
        var referCarPlay: String? = null

        // The reader must be positioned at an object; otherwise beginObject throws before any
        // field is read.
        reader.beginObject()
        var mask = -1 // A set bit means "use the default value"; it is cleared when the field is read.

        // Keys may arrive in any order. If a key is repeated, it is read again and the later value
        // replaces the earlier one; its mask bit is already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options. Both the name and its whole value,
                    // nested objects included, are skipped so the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Field 1: name
                0 -> name = stringAdapter.fromJson(reader)
                // Field 2: id
                1 -> id = stringAdapter.fromJson(reader)
                // Field 3: domain
                2 -> {
                    domain = stringAdapter.fromJson(reader)
                    // Index 2 pairs with bit 2, and clearing it marks domain as supplied. Even a
                    // JSON null here therefore reaches the constructor as null instead of the ""
                    // default. Indexes 0 and 1 clear nothing because name and id have no default.
                    mask = mask and (1 shl 2).inv()
                }
                // Field 4: domainfiles
                3 -> {
                    domainFiles = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                // Field 5: didomiid
                4 -> {
                    didomiId = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                // Field 6: didomiapikey
                5 -> {
                    didomiApiKey = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                // Field 7: comscorename
                6 -> {
                    comscoreName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                // Field 8: comscorec2
                7 -> {
                    comscoreC2 = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                // Field 9: comscoresecret
                8 -> {
                    comscoreSecret = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                // Field 10: idaplicationandroid
                9 -> {
                    idAplicationAndroid = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                // Field 11: idaplicationios
                10 -> {
                    idAplicationIos = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                // Field 12: adsstreaming
                11 -> {
                    adsStreaming = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                // Field 13: androidadsstreaming
                12 -> {
                    androidAdsStreaming = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                // Field 14: iosadsstreaming
                13 -> {
                    iosAdsStreaming = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                // Field 15: androidadsintersticial
                14 -> {
                    androidAdsInterstitial = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                // Field 16: androidadsbannersticky
                15 -> {
                    androidAdsBannerSticky = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                // Field 17: androidadsmegabanner
                16 -> {
                    androidAdsMegaBanner = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                // Field 18: androidadsroba1
                17 -> {
                    androidAdsRoba1 = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                // Field 19: androidadsroba2
                18 -> {
                    androidAdsRoba2 = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                // Field 20: iosadsintersticial
                19 -> {
                    iosAdsInterstitial = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
                // Field 21: iosadsbannersticky
                20 -> {
                    iosAdsBannerSticky = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 20).inv()
                }
                // Field 22: iosadsmegabanner
                21 -> {
                    iosAdsMegaBanner = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 21).inv()
                }
                // Field 23: iosadsroba1
                22 -> {
                    iosAdsRoba1 = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 22).inv()
                }
                // Field 24: iosadsroba2
                23 -> {
                    iosAdsRoba2 = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 23).inv()
                }
                // Field 25: referandroid
                24 -> {
                    referAndroid = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 24).inv()
                }
                // Field 26: referios
                25 -> {
                    referIos = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 25).inv()
                }
                // Field 27: referandroidauto
                26 -> {
                    referAndroidAuto = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 26).inv()
                }
                // Field 28: refercarplay
                27 -> {
                    referCarPlay = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 27).inv()
                }
            }
        }
        // Must run after the loop and before construction, so that the reader is left just past
        // this object for the caller.
        reader.endObject()

        // If every field with a default value was present, use the primary constructor
        if (mask == -268435453) {
            // -268435453 is 0xF0000003, which is -1 with bits 2 through 27 cleared. Bits 0 and 1
            // (name and id, never cleared) stay set, as do the unused bits 28 to 31. The test
            // matches only when all 26 defaulted keys were read. For example, input holding every
            // key except domain leaves bit 2 set, giving -268435449, which falls through to the
            // reflective path below.
            return AppConfigDto(
                name = name,
                id = id,
                domain = domain,
                domainFiles = domainFiles,
                didomiId = didomiId,
                didomiApiKey = didomiApiKey,
                comscoreName = comscoreName,
                comscoreC2 = comscoreC2,
                comscoreSecret = comscoreSecret,
                idAplicationAndroid = idAplicationAndroid,
                idAplicationIos = idAplicationIos,
                adsStreaming = adsStreaming,
                androidAdsStreaming = androidAdsStreaming,
                iosAdsStreaming = iosAdsStreaming,
                androidAdsInterstitial = androidAdsInterstitial,
                androidAdsBannerSticky = androidAdsBannerSticky,
                androidAdsMegaBanner = androidAdsMegaBanner,
                androidAdsRoba1 = androidAdsRoba1,
                androidAdsRoba2 = androidAdsRoba2,
                iosAdsInterstitial = iosAdsInterstitial,
                iosAdsBannerSticky = iosAdsBannerSticky,
                iosAdsMegaBanner = iosAdsMegaBanner,
                iosAdsRoba1 = iosAdsRoba1,
                iosAdsRoba2 = iosAdsRoba2,
                referAndroid = referAndroid,
                referIos = referIos,
                referAndroidAuto = referAndroidAuto,
                referCarPlay = referCarPlay
            )
        }

        // If some fields are missing (defaults in Kotlin), use the constructor that supports defaults
        val localConstructor = constructorRef
            ?: AppConfigDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The looked-up signature is 28 Strings, an int and the DEFAULT_CONSTRUCTOR_MARKER type,
        // and it is called with the 28 values, the mask and null for the marker. For each
        // defaulted parameter whose bit is still set, the constructor ignores the passed null and
        // uses the declared default. For example, an empty object {} keeps mask at -1, so name and
        // id are null and the other 26 properties become "".
        val result = localConstructor.newInstance(
            name, id, domain, domainFiles, didomiId, didomiApiKey, comscoreName, comscoreC2,
            comscoreSecret, idAplicationAndroid, idAplicationIos, adsStreaming,
            androidAdsStreaming, iosAdsStreaming, androidAdsInterstitial, androidAdsBannerSticky,
            androidAdsMegaBanner, androidAdsRoba1, androidAdsRoba2, iosAdsInterstitial,
            iosAdsBannerSticky, iosAdsMegaBanner, iosAdsRoba1, iosAdsRoba2,
            referAndroid, referIos, referAndroidAuto, referCarPlay,
            mask, null
        )
        // Any exception thrown by the reflective lookup or by newInstance is not caught here and
        // reaches the caller.
        return result
    }

    /**
     * Writes all 28 keys in the order of options, whatever their values. An object read with
     * absent keys is therefore written back with those keys holding their default "".
     */
    override fun toJson(writer: JsonWriter, value: AppConfigDto?) {
        // The parameter is nullable only to fit JsonAdapter, and a null here throws. Nullable
        // values must go through a nullSafe wrapper, which writes the JSON null itself.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("domain")
        stringAdapter.toJson(writer, value.domain)
        writer.name("domainfiles")
        stringAdapter.toJson(writer, value.domainFiles)
        writer.name("didomiid")
        stringAdapter.toJson(writer, value.didomiId)
        writer.name("didomiapikey")
        stringAdapter.toJson(writer, value.didomiApiKey)
        writer.name("comscorename")
        stringAdapter.toJson(writer, value.comscoreName)
        writer.name("comscorec2")
        stringAdapter.toJson(writer, value.comscoreC2)
        writer.name("comscoresecret")
        stringAdapter.toJson(writer, value.comscoreSecret)
        writer.name("idaplicationandroid")
        stringAdapter.toJson(writer, value.idAplicationAndroid)
        writer.name("idaplicationios")
        stringAdapter.toJson(writer, value.idAplicationIos)
        writer.name("adsstreaming")
        stringAdapter.toJson(writer, value.adsStreaming)
        writer.name("androidadsstreaming")
        stringAdapter.toJson(writer, value.androidAdsStreaming)
        writer.name("iosadsstreaming")
        stringAdapter.toJson(writer, value.iosAdsStreaming)
        writer.name("androidadsintersticial")
        stringAdapter.toJson(writer, value.androidAdsInterstitial)
        writer.name("androidadsbannersticky")
        stringAdapter.toJson(writer, value.androidAdsBannerSticky)
        writer.name("androidadsmegabanner")
        stringAdapter.toJson(writer, value.androidAdsMegaBanner)
        writer.name("androidadsroba1")
        stringAdapter.toJson(writer, value.androidAdsRoba1)
        writer.name("androidadsroba2")
        stringAdapter.toJson(writer, value.androidAdsRoba2)
        writer.name("iosadsintersticial")
        stringAdapter.toJson(writer, value.iosAdsInterstitial)
        writer.name("iosadsbannersticky")
        stringAdapter.toJson(writer, value.iosAdsBannerSticky)
        writer.name("iosadsmegabanner")
        stringAdapter.toJson(writer, value.iosAdsMegaBanner)
        writer.name("iosadsroba1")
        stringAdapter.toJson(writer, value.iosAdsRoba1)
        writer.name("iosadsroba2")
        stringAdapter.toJson(writer, value.iosAdsRoba2)
        writer.name("referandroid")
        stringAdapter.toJson(writer, value.referAndroid)
        writer.name("referios")
        stringAdapter.toJson(writer, value.referIos)
        writer.name("referandroidauto")
        stringAdapter.toJson(writer, value.referAndroidAuto)
        writer.name("refercarplay")
        stringAdapter.toJson(writer, value.referCarPlay)
        writer.endObject()
    }
    
    /**
     * Gives the adapter a readable name when it is printed, for example in Moshi error messages or
     * logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AppConfigDto)"
    }
}
