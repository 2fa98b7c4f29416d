/*
 * Shows the selected tab's text in a bold font and all other tabs in a regular font. init loads
 * both typefaces and registers a listener. On select or unselect, the listener finds the tab's
 * view by its position in the layout's first child and restyles every TextView directly inside it.
 * addTab styles each new tab bold at once, then posts a check that turns later, unselected tabs
 * regular.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.valmedex.support.helper.extensions.android.getDimen
import com.google.android.material.tabs.TabLayout
import unnamed.ArchivoFontIds
import unnamed.DimenIds
import unnamed.FontHelper

class FontTabLayout : TabLayout {

    /**
     * These are null until init runs; every constructor calls init.
     */
    private var typeface: Typeface? = null
    private var typefaceSelected: Typeface? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        typeface = FontHelper.getTypeface(context, ArchivoFontIds.archivo_regular)
        typefaceSelected = FontHelper.getTypeface(context, ArchivoFontIds.archivo_bold)

        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // This assumes the layout's first child holds the tab views in position order;
                // otherwise the casts fail.
                val tabStrip = getChildAt(0) as ViewGroup
                val tabView = tabStrip.getChildAt(tab.position) as ViewGroup
                setFont(tabView, typefaceSelected)
            }

            // Reselecting a tab leaves its font unchanged.
            override fun onTabReselected(tab: Tab) {

            }

            override fun onTabUnselected(tab: Tab) {
                val tabStrip = getChildAt(0) as ViewGroup
                val tabView = tabStrip.getChildAt(tab.position) as ViewGroup
                setFont(tabView, typeface)
            }
        })
    }

    /**
     * Only direct children are checked, so a TextView nested deeper inside the tab view keeps its
     * font.
     */
    private fun setFont(tabView: ViewGroup, font: Typeface?) {
        val tabViewChildCount = tabView.childCount
        for (j in 0 until tabViewChildCount) {
            val tabViewChild = tabView.getChildAt(j)
            if (tabViewChild is TextView) {
                tabViewChild.apply {
                    typeface = font
                    // The size is reapplied from the same dimension on every font change, whether
                    // bold or regular.
                    textSize = DimenIds.text_size_button.getDimen(this@FontTabLayout.context)
                }
            }
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        // This runs after super.addTab has inserted the tab, so tab.position indexes its view.
        val tabStrip = getChildAt(0) as ViewGroup
        val tabView = tabStrip.getChildAt(tab.position) as ViewGroup
        setFont(tabView, typefaceSelected)

        // New tabs start bold; all but the first switch to the regular font once posted, unless selected
        tabView.post {
            // For example, with tabs added at positions 0, 1 and 2 and tab 0 selected, tab 0 stays
            // bold and tabs 1 and 2 turn regular.
            if (position > 0 && !tab.isSelected) {
                setFont(tabView, typeface)
            }
        }
    }

    companion object {
        /** The part of addTab that runs once posted: a tab after the first takes the regular font. */
        @JvmStatic
        fun applyTabFont(position: Int, layout: FontTabLayout?, tabView: ViewGroup?) {
            // Unlike the posted check in addTab, this does not check whether the tab is selected.
            if (layout != null && tabView != null && position > 0) {
                layout.setFont(tabView, layout.typeface)
            }
        }
    }
}
