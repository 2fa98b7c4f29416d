/*
 * Custom frame layout that shows a title, an info text and an icon from a data-bound layout. Each
 * constructor calls initLayout, which inflates the binding into this view and then, when XML
 * attributes are given, passes their values through the same property setters that code uses
 * later. So attribute values and later assignments reach the child views the same way.
 */
package com.valmedex.section.widgets.community

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import unnamed.CommunityInfoViewBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class CommunityInfoView: FrameLayout {

    private lateinit var dataBinding: CommunityInfoViewBinding

    var title: String = ""
        set(value) {
            field = value
            dataBinding.title.text = field
        }

    var info: String = ""
        set(value) {
            field = value
            dataBinding.info.text = field
        }

    /**
     * -1 means no icon: the setter stores it but skips setImageResource, so whatever image the
     * view already shows stays.
     */
    @DrawableRes
    var icon: Int = -1
        set(value) {
            field = value
            if (field != -1)
            dataBinding.icon.setImageResource(field)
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
        // Inflated with or without attributes, before they are read, because every setter writes
        // into the binding.
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_community_info, this, true,
            DataBindingUtil.getDefaultComponent())
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, StyleableIds.CommunityInfoView, 0, 0)

            // An absent icon attribute yields -1, which the icon setter ignores.
            icon = arr.getResourceId(StyleableIds.CommunityInfoView_icon, -1)

            // getText gives null for a missing attribute, so the setter is not run and the
            // property keeps its empty default.
            arr.getText(StyleableIds.CommunityInfoView_title)?.let {
                title = it.toString()
            }

            arr.getText(StyleableIds.CommunityInfoView_info)?.let {
                info = it.toString()
            }
            // Recycled only after every attribute has been read; any read after this point would
            // fail.
            arr.recycle()
        }
    }

}
