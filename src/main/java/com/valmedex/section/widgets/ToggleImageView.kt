/*
 * Shows one of two drawable resources depending on a checked flag, and flips the flag on each
 * click. Construction reads the flag and both resource ids from XML attributes when present,
 * registers the click handler, then draws the current image. Flag changes go through the isChecked
 * setter, which notifies listener and redraws.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.valmedex.support.helper.extensions.onClick
import unnamed.StyleableIds

class ToggleImageView : AppCompatImageView {
    interface CheckedChangeListener {
        fun onCheckedChange(value: Boolean)
    }

    /**
     * toggle calls this after isChecked has been flipped, so it sees the new state; assigning
     * isChecked directly does not call it.
     */
    var onToggle: (ToggleImageView) -> Unit = { }

    var position = 0

    constructor(context: Context) : super(context) {
        initAttr(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttr(attrs)
    }

    companion object {
        const val DEFAULT_CHECKED_RESOURCE = 0
        const val DEFAULT_NOT_CHECKED_RESOURCE = 0
        const val DEFAULT_CHECKED_STATE = false
    }

    var listener: CheckedChangeListener? = null

    var isChecked = DEFAULT_CHECKED_STATE
        set(newValue) {
            // Assigning the same value does nothing, and the listener runs before the image is
            // swapped.
            if (field != newValue) {
                field = newValue
                listener?.onCheckedChange(newValue)
                toggleImage()
            }
        }

    var checkedResource = DEFAULT_CHECKED_RESOURCE
        set(newValue) {
            field = newValue
            toggleImage()
        }

    var notCheckedResource = DEFAULT_NOT_CHECKED_RESOURCE
        set(newValue) {
            field = newValue
            toggleImage()
        }

    private fun initAttr(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, StyleableIds.ToggleImageView)
            // The flag is read before the ids, so any redraw it triggers uses resource 0; the
            // later setters and toggleImage redraw with the real ids.
            this.isChecked = ta.getBoolean(StyleableIds.ToggleImageView_checked, false)
            this.checkedResource =
                ta.getResourceId(StyleableIds.ToggleImageView_checkedResource, 0)
            this.notCheckedResource =
                ta.getResourceId(StyleableIds.ToggleImageView_notCheckedResource, 0)
            ta.recycle()
        } else {
            setImageResource(0)
        }
        onClick { toggle() }
        toggleImage()
    }

    fun toggle() {
        isChecked = !isChecked
        onToggle.invoke(this)
    }

    fun toggleImage() {
        if (isChecked) setImageResource(checkedResource)
        else setImageResource(notCheckedResource)
        // This is reapplied on every redraw, so a scaleType set elsewhere is lost at the next
        // state or resource change.
        scaleType = ImageView.ScaleType.FIT_XY
    }
}
