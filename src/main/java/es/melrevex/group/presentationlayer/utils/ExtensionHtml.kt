package es.melrevex.group.presentationlayer.utils

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import androidx.core.text.HtmlCompat
import es.melrevex.group.presentationlayer.domain.ParagraphVo
import java.text.SimpleDateFormat
import java.util.Date
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser

const val DIV = "div"

const val HREF = "href"

const val PICTURE = "picture"

const val IFRAME = "iframe"

const val WIDGET_BESOCCER = "besoccer"
const val WIDGET_TWITTER = "twitter-tweet"
const val WIDGET_INSTAGRAM = "instagram-media"


/**
 * A null receiver gives an empty Spanned instead of throwing. API 24 and up uses the overload that
 * takes flags, older versions the three-argument form, and both pass the handler for unknown tags.
 */
fun String?.fromHtml(handler: UlTagHandler? = null): Spanned {
    if (this == null) {
        return SpannableString("")
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return Html.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, null, handler)
    } else {
        return Html.fromHtml(this, null, handler)
    }
}


/***
 * Procesa el texto por parrafos y si se detecta un widget de Besoccer se coge el parrafo y el siguiente
 * para no pérder fuentes si las huviese.
 */
fun String?.extractParagraphs(): List<ParagraphVo> {

    val paragraphs = mutableListOf<ParagraphVo>()
    if (this != null) {
        // The XML parser does not wrap the fragment in html/body, so ">*" selects the fragment's
        // own top-level elements.
        val besoccerDoc = Jsoup.parse(this, "", Parser.xmlParser())
        val divParagraphs = besoccerDoc.select(">*")
        // Complete match widgets, each joined to its next sibling, in the article's order.
        val widgets = mutableListOf<ParagraphVo>()
        val isMatchWidget = { element: Element? -> element != null && element.tagName() == DIV && element.toString().contains("<div id=\"WidgetRF_match_detail_complete_") }
        divParagraphs.forEach {
            val child = it.toString()
            // A complete match widget div is stored together with its next sibling so that any
            // sources after it stay attached; when it is the last element it is stored alone.
            if (isMatchWidget(it)) {
                val nextChild = if (divParagraphs.lastIndex >= divParagraphs.indexOf(it) + 1) {
                    divParagraphs[divParagraphs.indexOf(it) + 1].toString()
                } else ""
                val concatParagrph = child + nextChild
                widgets.add(ParagraphVo(concatParagrph))
            }
        }

        // This second pass keeps the article's order: a widget div takes the next entry from the
        // first pass, and the sibling stored with it is skipped.
        val doc = Jsoup.parse(this)
        val body = doc.body()
        val elements = body.children()
        elements.forEach {
            if (isMatchWidget(it.previousElementSibling())) return@forEach
            if (isMatchWidget(it) && widgets.isNotEmpty()) {
                paragraphs.add(widgets.removeAt(0))
                return@forEach
            }
            val paragraph = it.toString()
            val htmlConvert = Jsoup.parse(paragraph).text()
            // Filtramos por los elemetno de tipo div, porque puede ser una imagen, una noticia relacionada al lado o fuentes, y un parrafo sin texto no nos vale
            // Filtramos por los elementos que tenga un <a href
            // si los filtramos unicamente por divs, al noticia sing texto html ni <a href
            if (htmlConvert.isNullOrEmpty() && !paragraph.isHtmlWidget() && it.tagName() != DIV && !paragraph.contains(HREF)) {
                return@forEach
            } else {
                paragraphs.add(ParagraphVo(paragraph))
            }
        }
    }

    return paragraphs
}

/**
 * Returns the tag name of the first child, or "" when there are no children.
 */
fun getChildHtmlTag(element: Element) = if (element.children() != null && element.children().isNotEmpty()) {
    element.children()[0].tagName()
} else {
    ""
}

const val CONCAT = "?"

/***
 * Obtenemos el link del iframe
 */
fun String.getIframe(): String? {
    val doc = Jsoup.parse(this, "", Parser.xmlParser())
    val divParagraphs = doc.select(IFRAME)
    // Only the first iframe is read, and escaped quotes are removed from its src. The result is
    // null when there is no iframe.
    return divParagraphs.first()?.attr("src")?.replace("\\\"", "")
}

/**
 * Obtenemos el link del iframe haciendo un replace del content y lo envolvemos en un nuevo iframe embebido.
 */
fun String.getIframeMusical(): String? {

    val doc = Jsoup.parse(this, "", Parser.xmlParser())
    val divParagraphs = doc.select(IFRAME)

    val link = divParagraphs.first()?.attr("src")?.replace("\\\"", "")
    // The original iframe's other attributes are not carried over; only its src is placed in a new
    // full-width iframe.
    return link?.let {
        "<iframe width=\"100%\" src=\"" + link + "\" frameborder=\"0\"></iframe>"
    }
}

fun String.isMusicalIframe(): Boolean {
    val doc = Jsoup.parse(this, "", Parser.xmlParser())
    val divParagraphs = doc.select(DIV)
    return divParagraphs.first()?.hasAttr("style") == true
}


/***
 * Ejemplo de widget:
 * <script src=\"https://widgets.besoccerapps.com/media/widgets/js/pym.min.js\"></script>\n<div id=\"WidgetRF_match_detail_complete_1574602883501\"></div>\n<script type=\"text/javascript\">var widgetRF_1574602883501=new pym.Parent(\"WidgetRF_match_detail_complete_1574602883501\",\"https://widgets.besoccerapps.com/general/widgets/wc/?wc_key=XXXX&amp;div=WidgetRF_match_detail_complete_1574602883501&amp;typ=match&amp;fct=page&amp;tpv=cmp\",{});</script>

 Obtenemos el link del widget (está dentro de dos comillas). Buscamos el primer elemento
 que contiene besoccer y obtenemos el link
 */
fun String.getBessoccer(): String {
    // Splitting on quotes makes each quoted value a separate piece. The first piece containing
    // "besoccer" is returned, minus a trailing backslash left by an escaped quote. If no piece
    // matches, the result is "".
    val list = this.split("\"")
    var bessoccerLink = ""
    list.forEach {
        if (it.contains(WIDGET_BESOCCER)) {
            bessoccerLink = if (it.endsWith("\\")) {
                it.substring(0, it.lastIndex)
            } else {
                it
            }
            return bessoccerLink
        }
    }

    return bessoccerLink
}

/**
 * La respuesta de la API viene con un "\" al inicio y final de las comillas que no sirve de nada.
 * Esto es para quitarlo y el html salga bien formado
 */
fun String.getHtmlResult(): String {
    // Every backslash-quote pair becomes a plain quote, so \"a\" turns into "a".
    return replace("\\\"", "\"")
}

/**
 * Borrar las etiquetas html del texto.
 */
fun String?.htmlToText(): String {
    if (this.isNullOrEmpty()) return ""
    // Whole tags become spaces first, then tags left open at a line end, then the first leftover
    // text ending in ">". Both &nbsp; and &amp; become spaces, not their characters.
    return this.replace("<(.*?)>".toRegex(), " ")
        .replace("<(.*?)\n".toRegex(), " ")
        .replaceFirst("(.*?)>".toRegex(), " ").replace("&nbsp;".toRegex(), " ")
        .replace("&amp;".toRegex(), " ")
}

/**
 * concatStyles opens <html><head> and the body helpers close </html>, so the two must always be
 * joined to form a complete document.
 */
fun String.concatArticleStyles(): String {
    val viewPort = concatStyles()
    return viewPort + concatArticleBodyTag(this)
}

fun String.concatCalendarStyles(): String {
    val viewPort = concatStyles()
    return viewPort + concatSimpleBodyTag(this)
}

fun String.concatBeSoccerWidget(): String {
    // &amp; is turned back into & so the widget URL keeps its query separators.
    return "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /><script src=\"https://widgets.besoccerapps.com/media/widgets/js/pym.min.js\"></script>${replace("&amp;","&")}"
}

fun String.concatTwitterWidget(): String {
    return "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /><script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>$this"
}

fun String.concatInstagramWidget(): String {
    return "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /><script async src=\"https://www.instagram.com/embed.js\"></script>$this"
}

fun String.concatIframeWidget(): String {
    return "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" />$this"
}

fun String.concatPictureWidget(): String {
    return "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes, initial-scale=1\"  />$this"
}

/**
 * Cuando el partido no tiene directo:
 * <script src=\"https://widgets.besoccerapps.com/media/widgets/js/pym.min.js\"></script>
 * <div id = \"WidgetRF_match_detail_1531765981425\"></div>
 * <script type = \"text/javascript\">var widgetRF_1531765981425 = new pym.Parent(\"WidgetRF_match_detail_1541166582129\",
 * \"https://widgets.besoccerapps.com/general/widgets/wc/?wc_key=XXXX&div=WidgetRF_match_detail_1531765981425&tpv
 * =bc&typ=schedule%3Ahv_image&fct=page&cm_idx=1531765980704\",{});
 *
 * Cuando el partido no tiene directo:
 *
 *  <script src=\"https://widgets.besoccerapps.com/media/widgets/js/pym.min.js\"></script>
 *  <div id = \"WidgetRF_match_detail_complete_1541166536422\">
 * </div>
 * <script type = \"text/javascript\">var widgetRFc_1541166536422 = new pym.Parent(\"WidgetRF_match_detail_complete_1541166536422\",
 * \"https://widgets.besoccerapps.com/general/widgets/wc/?wc_key=XXXX&div=WidgetRF_match_detail_complete_1541166536422&tpv
 * =cmp&fct=page&cm_idx=1541166583988\",{});
 *
 * @param detailUrl - URL para obtener el texto de las noticias
 * @param navUrl - URL para obtener las navegaciones
 */
fun getBeSoccerMatchContent(detailUrl: String, navUrl: String): String {
    // Each fixed div id must match the id passed to its pym.Parent. The detail and navigation
    // widgets share one page.
    return "<html><head><script src=\"https://widgets.besoccerapps.com/media/widgets/js/pym.min.js\"></script></head><div id=\"WidgetRF_match_detail_complete_1574614061092\"></div><script type=\"text/javascript\">var widgetRF_1574614061092=new pym.Parent(\"WidgetRF_match_detail_complete_1574614061092\",\"$detailUrl\",{});</script><div id=\"WidgetRF_match_detail_1574614072428\"></div><script type=\"text/javascript\">var widgetRF_1574614072428=new pym.Parent(\"WidgetRF_match_detail_1574614072428\",\"$navUrl\",{});</script></html>"
}


fun String.isHtmlWidget(): Boolean {
    // This is a plain substring test, so any text that merely mentions "iframe" or "picture" also
    // counts.
    return this.contains(WIDGET_BESOCCER) || this.contains(WIDGET_TWITTER) || this.contains(
        WIDGET_INSTAGRAM
    ) || this.contains(IFRAME) || this.contains(PICTURE)
}

private fun concatStyles(): String {
    val nowMillis = System.currentTimeMillis()
    val date = Date(nowMillis)
    // "yyyyMMddHH" gives ten digits, so the stylesheet URL changes once per hour in the default
    // time zone and caches refetch it at most hourly.
    val simpleDate = SimpleDateFormat("yyyyMMddHH").format(date)
    val css =
        concatCssTag("https://cdn.radio.example/public/detail.min.css?$simpleDate")
    Log.d("ExtensionHTML", css)
    return css
}


private fun concatCssTag(url: String): String {
    return "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"" + url + "\"></head>"
}

private fun concatArticleBodyTag(str: String): String {
    return "<body style=\"background:#ffffff !important;\"><article class=\"container pb-15 bg-white\"><div class=\"detail-body\">" + str + "</div></article></body></html>"
}

private fun concatSimpleBodyTag(str: String): String {
    return "<body>" + str + "</body></html>"
}
