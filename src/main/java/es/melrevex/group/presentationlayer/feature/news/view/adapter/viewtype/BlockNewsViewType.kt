/*
 * Turns the string code of a news block into the integer view type that the adapter's items are
 * built with. The code goes through NewsBlockTypeManager to a BlockType, and
 * getViewTypeByNewsBlock then gives the Int passed to the BaseViewTypeItem constructor.
 * getIdBlockTypeByViewType maps that Int back to a BlockType. The two when tables must stay in
 * step: a number added to one table and not the other makes the round trip end at UNKNOWN.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * The string values, not the constant names, are what NewsBlockTypeManager compares with incoming
 * codes, using exact, case-sensitive equality.
 */
const val MEGABANNER_AD = "MEGABANNEW_AD"
const val MEGABANNER_AD2 = "MEGABANNER_AD2"
const val DETAIL_FOOTER = "DETAIL_FOOTER_NORMAL"
const val NATIVE_AD = "NATIVE_AD"
const val NATIVE_AD2 = "NATIVE_AD2"
const val TY_CO_IMG_BAN = "TY_CO_IMG_BAN"
const val TY_CO_IMG_BA = "TY_CO_IMG_BA"
const val LAYV20 = "TY_CO_LAYV20"
const val LAYV2 = "TY_CO_LAYV2"
const val LAYV19 = "TY_CO_LAYV19"
const val LAY3_PLAY = "TY_CO_LAY3_PLAY"
const val LAYP1 = "TY_CO_LAYP1"
const val LAYP2 = "TY_CO_LAYP2"
const val LAYP3 = "TY_CO_LAYP3"
const val LAYV16 = "TY_CO_LAYV16"
const val LAYV11 = "TY_CO_LAYV11"
const val LAYV10 = "TY_CO_LAYV10"
const val LAYV23 = "TY_CO_LAYV23"
const val LAYV1 = "TY_CO_LAYV1"
const val HEPRG = "TY_CO_HEPRG"
const val HESEC = "TY_CO_HESEC"
const val LAYV7 = "TY_CO_LAYV7"
const val LAYV21 = "TY_CO_LAYV21"
const val LAYV39 = "TY_CO_LAYV39"
const val LAYV18 = "TY_CO_LAYV18"
const val LAYV41 = "TY_CO_LAYV41"
const val LAYV15 = "TY_CO_LAYV15"
const val LAYV49 = "TY_CO_LAYV49"
const val LAYV11_5 = "TY_CO_LAYV11_5"
const val LAYV37 = "TY_CO_LAYV37"
const val LAYV27 = "TY_CO_LAYV27"
const val LAYV9 = "TY_CO_LAYV9"
const val LAYV40 = "TY_CO_LAYV40"
const val LAYV48 = "TY_CO_LAYV48"
const val LAYV46 = "TY_CO_LAYV46"
const val LAYV6 = "TY_CO_LAYV6"
const val LAYV24 = "TY_CO_LAYV24"
const val LAYV28 = "TY_CO_LAYV28"
const val LAYV22 = "TY_CO_LAYV22"
const val LAYV13 = "TY_CO_LAYV13"
const val LAYV36 = "TY_CO_LAYV36"
const val LAYV50 = "TY_CO_LAYV50"
const val LAYV34 = "TY_CO_LAYV34"
const val LAYV14 = "TY_CO_LAYV14"
const val LAYV3_5 = "TY_CO_LAYV3_5"
const val LAYV47 = "TY_CO_LAYV47"
const val LAYV38 = "TY_CO_LAYV38"
const val LAYV3_4 = "TY_CO_LAYV3_4"
const val LAYV26 = "TY_CO_LAYV26"
const val LAYV3 = "TY_CO_LAYV3"
const val LAYV8 = "TY_CO_LAYV8"
const val LAYV12 = "TY_CO_LAYV12"
const val LAYV29 = "TY_CO_LAYV29"
const val LAYV17 = "TY_CO_LAYV17"
const val LAYV25 = "TY_CO_LAYV25"
const val LAYV5 = "TY_CO_LAYV5"
const val LAYV4 = "TY_CO_LAYV4"

/**
 * Each subtype fixes its view type when it is constructed, by passing it to the BaseViewTypeItem
 * constructor.
 */
sealed class BlockNewsViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * The view type comes from the code in two steps. For example, "TY_CO_LAYV9" gives
     * GROUP_5_CONTENTS, which gives 1. A null or unlisted code gives UNKNOWN, and so view type -1.
     */
    open class NewsBlock(blockType: String? = null) : BlockNewsViewType(BlockType.getViewTypeByNewsBlock(BlockType.getNewsBlockByType(blockType)))

    /**
     * View types come from the explicit numbers in the companion, not from ordinals, so reordering
     * these entries keeps every view type the same. AUDIOS, BLOG, GROUP_5_PLUS_4 and UNKNOWN have
     * no number and get -1.
     */
    enum class BlockType {
        OPENED_12_LATERAL_TEXT,
        GROUP_5_CONTENTS,
        MODULE_4,
        MODULE_4_4_4,
        PODCAST,
        AUDIOS,
        MODULE_6_6,
        SHOP_MODULE,
        MODULE_4_WITH_PUBLISH,
        GROUP_8_4_4,
        MODULE_6,
        LISTEN_AGAIN,
        BLOG,
        GROUP_5_PLUS_4,
        MODULE_ARTIST,
        MODULE_PROGRAM_TDJ,
        MODULE_PROGRAMS,
        DETAIL_FOOTER_NORMAL,
        NATIVE_AD_NORMAL,
        NATIVE_AD_NORMAL2,
        MEGABANNER_AD,
        MEGABANNER_AD2,
        MODULE_HEADER,
        MODULE_HTML,
        CATEGORIES,
        MODULE_MULTIMEDIA,
        TY_CO_IMG_BAN,
        UNKNOWN;

        companion object {
            /**
             * Only delegates, so both NewsBlock and callers of the companion use the same string
             * table.
             */
            fun getNewsBlockByType(type: String?): BlockType = NewsBlockTypeManager.getNewsBlockByType(type)

            /**
             * Content modules take 0 to 16, multimedia, the footer and the ads take 98754 to
             * 98759, and the image banner takes 470. All the listed numbers are distinct, so the
             * adapter can tell every listed type apart.
             */
            fun getViewTypeByNewsBlock(blockType: BlockType): Int {
                return when (blockType) {
                    OPENED_12_LATERAL_TEXT -> 0
                    GROUP_5_CONTENTS -> 1
                    MODULE_4 -> 2
                    MODULE_4_4_4 -> 3
                    PODCAST -> 4
                    MODULE_6_6 -> 5
                    SHOP_MODULE -> 6
                    MODULE_4_WITH_PUBLISH -> 7
                    GROUP_8_4_4 -> 8
                    MODULE_6 -> 9
                    LISTEN_AGAIN -> 10
                    MODULE_ARTIST -> 11
                    MODULE_PROGRAMS -> 12
                    MODULE_HEADER -> 13
                    MODULE_HTML -> 14
                    MODULE_PROGRAM_TDJ -> 15
                    CATEGORIES -> 16
                    MODULE_MULTIMEDIA -> 98754
                    DETAIL_FOOTER_NORMAL -> 98755
                    NATIVE_AD_NORMAL -> 98756
                    NATIVE_AD_NORMAL2 -> 98757
                    MEGABANNER_AD -> 98758
                    MEGABANNER_AD2 -> 98759
                    TY_CO_IMG_BAN -> 470
                    else -> -1
                }
            }

            /**
             * The inverse of getViewTypeByNewsBlock. Any number that is not listed, including -1,
             * gives UNKNOWN. So AUDIOS goes to -1 and comes back as UNKNOWN, not as AUDIOS.
             */
            fun getIdBlockTypeByViewType(viewType: Int): BlockType {

                // 470 is handled before the table and gives the same type that
                // getViewTypeByNewsBlock maps to 470.
                if (viewType == 470) {
                    return TY_CO_IMG_BAN
                }

                return when (viewType) {
                    0 -> OPENED_12_LATERAL_TEXT
                    1 -> GROUP_5_CONTENTS
                    2 -> MODULE_4
                    3 -> MODULE_4_4_4
                    4 -> PODCAST
                    5 -> MODULE_6_6
                    6 -> SHOP_MODULE
                    7 -> MODULE_4_WITH_PUBLISH
                    8 -> GROUP_8_4_4
                    9 -> MODULE_6
                    10 -> LISTEN_AGAIN
                    11 -> MODULE_ARTIST
                    12 -> MODULE_PROGRAMS
                    13 -> MODULE_HEADER
                    14 -> MODULE_HTML
                    15 -> MODULE_PROGRAM_TDJ
                    16 -> CATEGORIES
                    98754 -> MODULE_MULTIMEDIA
                    98755 -> DETAIL_FOOTER_NORMAL
                    98756 -> NATIVE_AD_NORMAL
                    98757 -> NATIVE_AD_NORMAL2
                    98758 -> MEGABANNER_AD
                    98759 -> MEGABANNER_AD2
                    else -> UNKNOWN
                }
            }
        }
    }
}
