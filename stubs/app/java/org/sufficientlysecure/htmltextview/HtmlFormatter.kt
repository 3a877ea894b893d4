// Stand-in for html-textview's HtmlFormatter: hands the builder's HTML on to android.text.Html.
package org.sufficientlysecure.htmltextview

import android.text.Html
import android.text.Spanned

object HtmlFormatter {
    @JvmStatic
    fun formatHtml(builder: HtmlFormatterBuilder): Spanned =
        Html.fromHtml(builder.html ?: "", Html.FROM_HTML_MODE_LEGACY, builder.imageGetter, null)
}
