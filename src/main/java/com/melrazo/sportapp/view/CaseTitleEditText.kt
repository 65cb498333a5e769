/*
 * An edit field that re-colours its own text after each edit. Each constructor registers the field
 * as its own text watcher. After every change it strips all foreground colour spans and then
 * paints any characters from index 39 onward red.
 */
package com.melrazo.sportapp.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

class CaseTitleEditText : MelrazoEditText, TextWatcher {
    constructor(context: Context?) : super(context) {
        addTextChangedListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        addTextChangedListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Clearing first means that cutting the text back under the limit leaves no red behind,
        // and that spans do not pile up over many edits. This removes every ForegroundColorSpan in
        // the text, whatever set it.
        removeSpans(s)

        // Characters beyond the title limit are shown in red
        if (s.length > 39) {
            // For 45 characters, indices 39 to 44 (six characters) turn red. The span is rebuilt
            // on every edit, so its exclusive edges never need to stretch over new text.
            s.setSpan(ForegroundColorSpan(Color.RED), 39, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun removeSpans(s: Editable) {
        s.getSpans(0, s.length, ForegroundColorSpan::class.java).forEach { s.removeSpan(it) }
    }
}
