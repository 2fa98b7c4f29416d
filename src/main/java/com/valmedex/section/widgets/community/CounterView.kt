/*
 * Custom frame layout that shows a value above or beside a label, both plain strings, from a
 * data-bound layout. Every constructor goes through initLayout, which inflates the binding and
 * then copies the optional XML value and label attributes through the property setters.
 */
package com.valmedex.section.widgets.community

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import unnamed.CounterViewBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class CounterView: FrameLayout {

    private lateinit var dataBinding: CounterViewBinding

    /**
     * Kept as a String, so any number must be formatted by the caller, for example "12".
     */
    var value: String = ""
        set(value) {
            field = value
            dataBinding.value.text = field
        }

    var label: String = ""
        set(value) {
            field = value
            dataBinding.label.text = field
        }


    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with or without attributes, before they are read, because the value and label
        // setters write into the binding.
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_counter, this, true,
            DataBindingUtil.getDefaultComponent())
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, StyleableIds.CounterView, 0, 0)
            // A missing attribute returns null and leaves the empty default untouched.
            arr.getText(StyleableIds.CounterView_value)?.let {
                value = it.toString()
            }

            arr.getText(StyleableIds.CounterView_label)?.let {
                label = it.toString()
            }
            // Released after both reads, inside the attrs branch, since the array exists only when
            // attributes were passed.
            arr.recycle()

        }

    }

}
