// Stand-in for html-textview's HtmlResImageGetter: <img src="name"> loads the app's drawable of that name.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.core.content.ContextCompat

class HtmlResImageGetter(private val context: Context) : Html.ImageGetter {
    override fun getDrawable(source: String): Drawable? {
        val id = context.resources.getIdentifier(source, "drawable", context.packageName)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }
}
