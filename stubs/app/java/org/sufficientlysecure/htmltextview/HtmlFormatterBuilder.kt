// Stand-in for html-textview's HtmlFormatterBuilder: the HTML and image getter for HtmlFormatter.
package org.sufficientlysecure.htmltextview

import android.text.Html

class HtmlFormatterBuilder {
    internal var html: String? = null
    internal var imageGetter: Html.ImageGetter? = null

    fun setHtml(html: String?) = apply { this.html = html }

    fun setImageGetter(getter: Html.ImageGetter?) = apply { imageGetter = getter }
}
