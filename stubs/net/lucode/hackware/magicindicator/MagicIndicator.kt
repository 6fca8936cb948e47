// Stand-in for the outside magic-indicator library: a tab bar that shows its navigator.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

class MagicIndicator(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var current: IPagerNavigator? = null

    var navigator: IPagerNavigator
        get() = current!!
        set(value) {
            current = value
            removeAllViews()
            addView(value as View)
        }
}
