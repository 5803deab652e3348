package es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

/**
 * Each item stores an Int view type taken from its block type string. The lookup tables in
 * BlockType turn that Int back into a block type.
 */
sealed class BlockNewsViewType(viewType: Int) : BaseViewTypeItem(viewType) {

    /**
     * The string goes to a BlockType and then to an Int. A null or unlisted string gives UNKNOWN,
     * and so view type -1.
     */
    open class NewsBlock(blockType: String? = null) : BlockNewsViewType(BlockType.getViewTypeByNewsBlock(BlockType.getNewsBlockByType(blockType)))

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
            fun getNewsBlockByType(type: String?): BlockType = NewsBlockTypeManager.getNewsBlockByType(type)

            /**
             * Each code here must stay unique and keep its matching case in
             * getIdBlockTypeByViewType, or the round trip returns a different entry. AUDIOS, BLOG,
             * GROUP_5_PLUS_4 and UNKNOWN fall through to -1.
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
             * Reverse of getViewTypeByNewsBlock. -1 and any other unlisted code give UNKNOWN, so
             * AUDIOS, BLOG and GROUP_5_PLUS_4 never come back from here.
             */
            fun getIdBlockTypeByViewType(viewType: Int): BlockType {

                // 470 is matched before the table because the table has no case for it.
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
