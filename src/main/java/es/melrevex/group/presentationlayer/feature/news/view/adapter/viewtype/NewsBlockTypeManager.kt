/*
 * Groups the many backend layout codes into the smaller set of BlockType values that the adapter
 * can render, with several codes sharing one type.
 */
package es.melrevex.group.presentationlayer.feature.news.view.adapter.viewtype

object NewsBlockTypeManager {

    /**
     * Matching is by exact string equality. A null or unlisted code falls to UNKNOWN and so to
     * view type -1. TY_CO_IMG_BA and TY_CO_IMG_BAN both give TY_CO_IMG_BAN, which is 470, so the
     * two codes cannot be told apart once mapped.
     */
    fun getNewsBlockByType(type: String?): BlockNewsViewType.BlockType = when (type) {
        LAYV9, LAYV10, LAYV11, LAYV15, LAYV37, LAYV49, LAYV11_5, LAYV28 -> BlockNewsViewType.BlockType.GROUP_5_CONTENTS
        LAYV1, LAYV16, LAYV36, LAYV39, LAYV40, LAYV46, LAYV47, LAYV50 -> BlockNewsViewType.BlockType.OPENED_12_LATERAL_TEXT
        HEPRG, HESEC -> BlockNewsViewType.BlockType.MODULE_HEADER
        LAYV12, LAYV6, LAYV38 -> BlockNewsViewType.BlockType.MODULE_4
        LAYV18, LAYV4 -> BlockNewsViewType.BlockType.MODULE_4_4_4
        LAYV14, LAYV22, LAYV25, LAYV26, LAYV27, LAYV17, LAYV41, LAYV21 -> BlockNewsViewType.BlockType.PODCAST
        LAYV5, LAYV34, LAYV3_4, LAYV3_5 -> BlockNewsViewType.BlockType.GROUP_8_4_4
        LAYV8, LAYV23 -> BlockNewsViewType.BlockType.LISTEN_AGAIN
        LAYV20 -> BlockNewsViewType.BlockType.SHOP_MODULE
        // LAYV2 has a branch of its own but yields the same type as the LAYV1 row above it.
        LAYV2 -> BlockNewsViewType.BlockType.OPENED_12_LATERAL_TEXT
        LAYV3 -> BlockNewsViewType.BlockType.MODULE_6_6
        LAYV24, LAYV29 -> BlockNewsViewType.BlockType.MODULE_HTML
        LAYV48, LAYV7 -> BlockNewsViewType.BlockType.MODULE_6
        // All three program codes share MODULE_PROGRAMS, which is view type 12.
        LAYP1, LAYP2, LAYP3 -> BlockNewsViewType.BlockType.MODULE_PROGRAMS
        MEGABANNER_AD -> BlockNewsViewType.BlockType.MEGABANNER_AD
        MEGABANNER_AD2 -> BlockNewsViewType.BlockType.MEGABANNER_AD2
        NATIVE_AD -> BlockNewsViewType.BlockType.NATIVE_AD_NORMAL
        NATIVE_AD2 -> BlockNewsViewType.BlockType.NATIVE_AD_NORMAL2
        DETAIL_FOOTER -> BlockNewsViewType.BlockType.DETAIL_FOOTER_NORMAL
        TY_CO_IMG_BA, TY_CO_IMG_BAN -> BlockNewsViewType.BlockType.TY_CO_IMG_BAN
        else -> BlockNewsViewType.BlockType.UNKNOWN
    }
}
