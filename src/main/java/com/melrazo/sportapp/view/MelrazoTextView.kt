/*
 * Displays text parsed as HTML and, when built from XML attributes, applies one of four bundled
 * font assets chosen by the TextViewFont customFont attribute.
 */
package com.melrazo.sportapp.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import com.melrazo.sportapp.R

class MelrazoTextView : TextView {

    /**
     * Code-only construction skips setCustomFont, leaving the default typeface.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setCustomFont(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setCustomFont(attrs)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Every text passes through Html.fromHtml, with null becoming an empty string; API 24 and
        // up passes the legacy mode flag.
        super.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(text?.toString() ?: "", Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(text?.toString() ?: ""), type)
    }

    fun setCustomFont(attrs: AttributeSet?): Boolean {

        var customFont: String?
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewFont, 0, 0)

        try {
            // index of the font type attribute in TextViewFont
            customFont = typedArray.getString(R.styleable.TextViewFont_customFont)
        } finally {
            // Recycled in finally so the array is released even if reading fails.
            typedArray.recycle()
        }

        var typeFaceName = "font/Proxima-Nova-Medium.otf"

        // Matching is case-sensitive; a missing attribute or any other value, such as "Regular",
        // keeps the medium font.
        if (customFont.equals("regular", ignoreCase = false))
            typeFaceName = "font/Proxima-Nova-Regular.otf"

        if (customFont.equals("semibold", ignoreCase = false))
            typeFaceName = "font/Proxima-Nova-SemiBold.otf"

        if (customFont.equals("light", ignoreCase = false))
            typeFaceName = "font/Proxima-Nova-Light.otf"


        val tf: Typeface
        try {
            tf = Typeface.createFromAsset(context.assets, typeFaceName)
        } catch (e: Exception) {
            Log.d("Custom textview ", "Could not get typeface: " + e.message)
            // The current typeface stays unchanged when the asset cannot be loaded.
            return false
        }

        this.typeface = tf

        return true

    }

}
