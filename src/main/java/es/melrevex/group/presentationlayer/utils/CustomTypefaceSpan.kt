/*
 * Applies a typeface to a span of text both when it is measured and when it is drawn.
 */
package es.melrevex.group.presentationlayer.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the spanned text in the given typeface; a null typeface leaves the text as
 * it is.
 */
class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    /**
     * Measuring and drawing use the same typeface, so the measured widths match the drawn glyphs.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }

    /**
     * Only the typeface is replaced, so size, colour and the other paint settings stay as they
     * were.
     */
    private fun applyTypeface(textPaint: TextPaint) {
        typeface?.let { textPaint.typeface = it }
    }
}
