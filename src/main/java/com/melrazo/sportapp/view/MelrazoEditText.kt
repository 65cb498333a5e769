/*
 * A base edit field that treats all text given to setText as HTML and loads a Proxima Nova
 * typeface chosen by the customFont XML attribute. The constructors that take attributes first set
 * the keyboard action to Done when the layout set none, and then apply the font. The one-argument
 * constructor does neither, so it keeps the platform typeface and keyboard action.
 */
package com.melrazo.sportapp.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.melrazo.sportapp.R

open class MelrazoEditText : EditText {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        // IME_NULL is what imeOptions reads when the layout gave no action, so any explicit action
        // set in XML is kept.
        if (imeOptions == EditorInfo.IME_NULL) {
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        setCustomFont(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        if (imeOptions == EditorInfo.IME_NULL) {
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        setCustomFont(attrs)
    }

    /**
     * Every caller's text passes through here. Null becomes empty text, tags such as <b> become
     * spans, and entity text such as &amp; shows as &.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val html =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    // FROM_HTML_MODE_LEGACY on API 24 and above parses the same way as the older
                    // single-argument form below.
                    Html.fromHtml(text?.toString() ?: "", Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(text?.toString() ?: "")
        super.setText(html, type)
    }

    /**
     * Returns false and leaves the current typeface in place when the font asset cannot be loaded.
     */
    fun setCustomFont(attrs: AttributeSet?): Boolean {
        //Reading values from the XML layout
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TextViewFont, 0, 0)
        val customFont: String?
        try {
            customFont = typedArray.getString(R.styleable.TextViewFont_customFont)
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading the attribute
            // throws.
            typedArray.recycle()
        }

        //Setting the default or custom Font
        var font = "font/Proxima-Nova-Medium.otf"
        // Matching is exact and case-sensitive. A null, missing or unknown value keeps Medium; for
        // example, "Light" gives Medium.
        if (customFont.equals("regular", ignoreCase = false)) {
            font = "font/Proxima-Nova-Regular.otf"
        }
        if (customFont.equals("semibold", ignoreCase = false)) {
            font = "font/Proxima-Nova-SemiBold.otf"
        }
        if (customFont.equals("light", ignoreCase = false)) {
            font = "font/Proxima-Nova-Light.otf"
        }
        val tf: Typeface
        tf = try {
            // A new Typeface is created from assets on every call. A missing file lands in the
            // catch below.
            Typeface.createFromAsset(context.assets, font)
        } catch (e: Exception) {
            Log.d("Custom textview ",
                    "Could not get typeface: " + e.message)
            return false
        }
        setTypeface(tf)
        return true
    }
}
