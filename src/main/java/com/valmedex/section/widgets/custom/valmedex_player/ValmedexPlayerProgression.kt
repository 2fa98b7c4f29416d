/*
 * Shows playback position as a row of dots plus a text label whose bullet is coloured. Setting
 * count rebuilds the dots, setting currentIndex marks one dot as selected, and setting label
 * rewrites and recolours the text. Every setter needs the binding that each constructor inflates.
 * Set count before currentIndex, because rebuilt dots start unselected.
 */
package com.valmedex.section.widgets.custom.valmedex_player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.valmedex.support.helper.extensions.text.makeColor
import unnamed.ColorResources
import unnamed.ViewPlayerProgressionBinding

class ValmedexPlayerProgression : FrameLayout {

    /**
     * Interaction
     */

    private lateinit var dataBinding: ViewPlayerProgressionBinding

    /**
     * Callback
     */

    internal var callback: () -> Unit = {}

    /**
     * Attribute
     */

    internal var count: Int = 1
        get
        set(value) {
            field = value
            // One dot per item, replacing any earlier dots; a count of 0 or less makes none. The
            // initial 1 never passes through this setter.
            dataBinding.dotsIndicator.run {
                removeAllViews()
                for (index in 0 until value) addView(View(context).apply { tag = index })
            }
        }

    internal var currentIndex: Int = 0
        get
        set(value) {
            field = value
            // Selects only the dot whose position equals value. For example, with count 3 and
            // value 1 the middle dot is selected, while a value outside 0 until count selects
            // none.
            dataBinding.dotsIndicator.children.forEachIndexed { index, view ->
                view.isSelected = index == value
            }
        }

    /**
     * The default is never written to labelText, since only the setter updates the view.
     */
    internal var label: String = " • "
        get
        set(value) {
            field = value
            dataBinding.labelText.apply {
                text = value

                // Colour the separator
                makeColor(ColorResources.textButton, "•")
            }
        }

    /**
     * Constructor
     */

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout()
    }

    /**
     * Utility
     */

    private fun initLayout() {
        // Inflate
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = ViewPlayerProgressionBinding.inflate(inflater, this, true)
    }
}
