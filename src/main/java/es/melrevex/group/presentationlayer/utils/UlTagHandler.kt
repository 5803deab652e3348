/*
 * Adds bullets and line breaks for list tags when Html.fromHtml hands them to this handler.
 */
package es.melrevex.group.presentationlayer.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Lists for Html.fromHtml where it does not know them: each <li> starts a new line with a bullet
 * and a list ends with a line break.
 */
class UlTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Only an opening li and a closing ul write text; every other tag, opening or closing,
        // adds nothing.
        when {
            tag.equals("li", ignoreCase = true) && opening -> output.append("\n• ")
            tag.equals("ul", ignoreCase = true) && !opening -> output.append("\n")
        }
    }
}
