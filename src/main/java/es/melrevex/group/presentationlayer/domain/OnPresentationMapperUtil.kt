package es.melrevex.group.presentationlayer.domain

fun getMedia(esiTag: String): ParagraphMediaVo {
    // Example: "v?id=42&amp;quality=hd" gives "42". If either delimiter is absent, that step
    // leaves the text unchanged.
    val medransId = esiTag.substringAfter("?id=").substringBefore("&amp;quality")

    return ParagraphMediaVo(id = medransId)
}
