/*
 * Provides a clickable, radio-style selectable item with a title, an optional description, a cover
 * image and a check image. imageRes, checked and lowContrast each restyle the container and title
 * color through toggleViewState, which chooses from the combination of all three. Clicking the
 * container flips checked and then calls callback. XML attributes are read once, during
 * construction.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.titleCaseFirstChar
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.IconSelectionItemBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class IconSelectionItem : FrameLayout {

    /**
     * Every constructor assigns this in initLayout, and the property setters use it, so they must
     * not run before that.
     */
    private lateinit var dataBinding: IconSelectionItemBinding

    @get:DrawableRes
    private var coverRes: Int? = null

    /**
     * Setting this loads the image into the check icon with a placeholder. A non-null value
     * switches the container to the outline foreground style.
     */
    var imageRes: String? = null
        set(value) {
            field = value
            dataBinding.ivSelectionItemCheckIcon.loadImage(field, DrawableResourceIds.ic_placeholder)
            toggleViewState()
        }

    var checked = false
        set(value) {
            field = value
            toggleViewState()
        }

    var lowContrast = false
        set(value) {
            field = value
            toggleViewState()
        }

    /**
     * By default this does nothing. It is called after checked has flipped, so it sees the new
     * state.
     */
    internal var callback: (IconSelectionItem) -> Unit = { _ -> }

    var remoteId: String? = null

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
        // Because attachToRoot is true, the inflated layout becomes a child of this view.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            ResourceIds.view_icon_selection_item,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        // The context-only constructor passes null, so none of the attributes are applied and the
        // defaults remain.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.IconSelectionItem, 0, 0)
            setText(typedArray.getString(StyleableIds.IconSelectionItem_iconSelectionItem_text))
            setDescription(typedArray.getString(StyleableIds.IconSelectionItem_iconSelectionItem_description))
            // checked is set before imageRes, so the restyle it triggers sees imageRes as null and
            // applies the radio background; the imageRes setter restyles again once it is known.
            checked = typedArray.getBoolean(StyleableIds.IconSelectionItem_iconSelectionItem_checked, false)
            // A missing attribute defaults to transparent, so setCoverRes always gets a non-null
            // value here and shows the cover view.
            setCoverRes(typedArray.getResourceId(StyleableIds.IconSelectionItem_iconSelectionItem_bgResource, android.R.color.transparent))
            imageRes = typedArray.getString(StyleableIds.IconSelectionItem_iconSelectionItem_checkResource)

            typedArray.recycle()
        }

        // Only the container reacts to clicks, not the whole frame.
        dataBinding.itemContainer.setOnClickListener {
            checked = !checked
            callback.invoke(this)
        }
    }

    private fun toggleViewState() {

        // With no imageRes, only the radio background is used. Otherwise the outline goes in the
        // foreground and the background is cleared.
        when (imageRes) {
            null -> {
                dataBinding.itemContainer.setBackgroundResource(itemBg)
            }
            else -> {
                dataBinding.itemContainer.foreground = ContextDrawables.getDrawable(context, alternateItemBg)
                dataBinding.itemContainer.setBackgroundResource(0)
            }
        }

        dataBinding.textView.setTextColor(ContextColors.getColorStateList(context, contentTextColor))
    }

    /**
     * When checked, the color is textButton whether or not lowContrast is set. For example,
     * checked false with lowContrast true gives text04, and both false gives text03.
     */
    private val contentTextColor get() = when {
        checked && lowContrast -> ColorResources.textButton
        checked && !lowContrast -> ColorResources.textButton
        !checked && lowContrast -> ColorResources.text04
        else -> ColorResources.text03
    }

    @get:DrawableRes
    private val itemBg get() = when {
        checked && lowContrast -> DrawableResourceIds.radio_button_selected_low_contrast
        checked && !lowContrast -> DrawableResourceIds.radio_button_selected
        !checked && lowContrast -> DrawableResourceIds.radio_button_unselected_low_contrast
        else -> DrawableResourceIds.radio_button_unselected
    }

    @get:DrawableRes
    private val alternateItemBg get() = when {
        checked && lowContrast -> DrawableResourceIds.button_outline
        checked && !lowContrast -> DrawableResourceIds.button_outline
        !checked && lowContrast -> DrawableResourceIds.button_outline_white_gray
        else -> DrawableResourceIds.button_outline_white_gray
    }

    private val contentDescColor get() = ColorResources.text04

    fun getText(): String = dataBinding.textView.text.toString()
    fun getDescription(): String = dataBinding.descriptionView.text.toString()

    /**
     * A null value keeps the current text. Otherwise the text is shown without all-caps and passed
     * through titleCaseFirstChar.
     */
    fun setText(value: String?) {
        if (value == null) {
            return
        }

        dataBinding.textView.apply {
            isAllCaps = false
            text = value.titleCaseFirstChar()
        }
    }

    @DrawableRes
    fun getCoverRes(): Int? = coverRes

    fun setCoverRes(@DrawableRes value: Int?) {
        // The value is stored even when it is null, but null returns early, so a cover that is
        // already shown stays visible.
        coverRes = value

        if (value == null) {
            return
        }

        dataBinding.coverImage.apply {
            loadImage(value, DrawableResourceIds.ic_placeholder)
            showView()
        }
    }

    fun setDescription(value: String?) {
        // Only a non-null description makes the description view visible; null leaves it
        // unchanged.
        if (value == null) {
            return
        }

        dataBinding.descriptionView.apply {
            isAllCaps = false
            setText(value.titleCaseFirstChar())
            showView()
        }
    }
}
