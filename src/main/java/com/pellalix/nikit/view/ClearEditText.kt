/*
 * Keeps a close icon as the end compound drawable whenever the field has text. A finger lift over
 * that end area clears the field and consumes the event.
 */
package com.pellalix.nikit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import lib.core.util.ext.f2px

/** An edit text that shows a clear control at its end while it holds text; tapping it empties it. */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {
    private var clear: Drawable? = null

    init {
        // setCompoundDrawables draws only within the drawable's own bounds, so the bounds are set
        // once here.
        clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
            ?.apply { setBounds(0, 0, 20f.f2px, 20f.f2px) }
        showClear()
    }

    private fun showClear() {
        setCompoundDrawables(null, null, if (text.isNullOrEmpty()) null else clear, null)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        showClear()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the right drawable. For example, with width 300 and totalPaddingRight 50,
        // lifts at x 250 or more clear the text.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null && event.x >= width - totalPaddingRight) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
