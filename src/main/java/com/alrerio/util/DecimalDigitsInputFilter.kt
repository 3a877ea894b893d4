package com.alrerio.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit whose result is not a plain decimal number with at most digitsAfterZero digits
 * after the point.
 */
class DecimalDigitsInputFilter(digitsAfterZero: Int) : InputFilter {
    private val pattern = Regex("\\d*(\\.\\d{0,$digitsAfterZero})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        return if (pattern.matches(result)) null else ""
    }
}
