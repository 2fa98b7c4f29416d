/*
 * Builds a selectable row from an inflated data-binding layout, shown as a radio button or a
 * checkbox, with an optional description and an optional image mode. Initial style, text,
 * description and checked state come from XML attributes; afterwards clicks flip checked and
 * report the item through callback. Setting checked, lowContrast or a non-null imageSrc runs
 * toggleViewState, which takes the background, foreground and text color from computed getters and
 * syncs both selection controls. Image mode reshapes the layout and is not undone by later
 * property changes.
 */
package com.valmedex.section.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.ConnectConstraint
import com.valmedex.support.helper.extensions.DisconnectConstraint
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.titleCaseFirstChar
import com.valmedex.support.helper.extensions.updateConstraints
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.makeBold
import unnamed.ArchivoFontIds
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.LayoutResourceIds
import unnamed.ViewSelectionItemBinding
import unnamed.StyleableIds
import unnamed.ViewIds3

class SelectionItem: FrameLayout {
	
	constructor(context: Context): super(context) {
		initLayout(null)
	}
	
	constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
		initLayout(attrs)
	}
	
	constructor(context: Context, attrs: AttributeSet, defStyle: Int):
			super(context, attrs, defStyle) {
		initLayout(attrs)
	}
	
	// region layout elements
	private lateinit var dataBinding: ViewSelectionItemBinding
	// endregion
	
	// region view props
	internal var callback: (SelectionItem) -> Unit = {}
	var remoteId: String? = null
	
	/**
	 * RADIO shows the switcher's child 0 and CHECK child 1; toggleViewState updates both controls
	 * whichever one is displayed.
	 */
	var itemStyle = SelectionStyle.RADIO
		set(value) {
			field = value
			dataBinding.selectionItemSwitcher.displayedChild = when (value) {
				SelectionStyle.RADIO -> 0
				SelectionStyle.CHECK -> 1
			}
		}
	
	var checked = false
		set(value) {
			field = value
			toggleViewState(value)
		}
	
	var lowContrast = false
		set(value) {
			field = value
			toggleViewState(checked)
		}
	
	/**
	 * Row background used only when imageSrc is null, picked from the four combinations of checked
	 * and lowContrast.
	 */
	private val itemBg: Int
		get() = when {
			checked && lowContrast -> {
				DrawableResourceIds.radio_button_selected_low_contrast
			}
			checked && !lowContrast -> {
				DrawableResourceIds.radio_button_selected
			}
			!checked && lowContrast -> {
				DrawableResourceIds.radio_button_unselected_low_contrast
			}
			else -> {
				DrawableResourceIds.radio_button_unselected
			}
		}
	
	/**
	 * Null leaves the item unchanged; a non-null value switches to image mode and reapplies the
	 * state, and setting it again repeats the layout changes.
	 */
	var imageSrc: String? = null
		set(value) {
			field = value
			imageSrc?.let {
				toggleToImageMode(it)
				toggleViewState(checked)
			}
		}
	
	/**
	 * Foreground laid over the image container in image mode; it depends only on checked, since
	 * both lowContrast branches return the same drawable.
	 */
	private val alternateItemBg: Int
		get() = when {
			checked && lowContrast -> {
				DrawableResourceIds.button_outline
			}
			checked && !lowContrast -> {
				DrawableResourceIds.button_outline
			}
			!checked && lowContrast -> {
				DrawableResourceIds.button_outline_white_gray
			}
			else -> {
				DrawableResourceIds.button_outline_white_gray
			}
		}
	
	/**
	 * Null is ignored and the previous text stays; other values are passed through
	 * titleCaseFirstChar with all-caps turned off.
	 */
	var text: String?
		get() = dataBinding.selectionText.text.toString()
		set(value) {
			value?.let {
				dataBinding.selectionText.run {
					isAllCaps = false
					text = it.titleCaseFirstChar()
				}
			}
		}
	
	/**
	 * As with text, null is ignored; a non-null value also calls showView on the description view.
	 */
	var description: String?
		get() = dataBinding.tvSelectionItemDesc.text.toString()
		set(value) {
			value?.let {
				dataBinding.tvSelectionItemDesc.run {
					isAllCaps = false
					text = it.titleCaseFirstChar()
					this.showView()
				}
			}
		}
	
	private val contentTextColor: Int
		get() = when {
			checked && lowContrast -> {
				ColorResources.textButton
			}
			checked && !lowContrast -> {
				ColorResources.textButton
			}
			!checked && lowContrast -> {
				ColorResources.text04
			}
			else -> {
				ColorResources.text03
			}
		}
	
	private val contentDescColor: Int
		get() = when {
			checked && lowContrast -> {
				ColorResources.text04
			}
			checked && !lowContrast -> {
				ColorResources.text04
			}
			!checked && lowContrast -> {
				ColorResources.text04
			}
			else -> {
				ColorResources.text04
			}
		}
	// endregion
	
	private fun initLayout(attrs: AttributeSet?) {
		val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
		val binding = DataBindingUtil.inflate<ViewSelectionItemBinding>(
				inflater,
				LayoutResourceIds.view_selection_item,
				this,
				true
		)
		// Assigned before attributes are read, because the itemStyle, text, description and
		// checked setters all reach into dataBinding.
		dataBinding = binding
		// Only when attributes are given do these setters run here, so an item created from code
		// gets no state styling until one of its properties is set.
		attrs?.let {
			binding.apply {
				context.obtainStyledAttributes(attrs, StyleableIds.SelectionItem, 0, 0).run {
					// Attribute value 1 selects CHECK; 0, a missing attribute or any other number
					// gives RADIO.
					itemStyle = when (getInt(StyleableIds.SelectionItem_selectionItem_itemStyle, 0)) {
						1 -> SelectionStyle.CHECK
						else -> SelectionStyle.RADIO
					}
					text = getString(StyleableIds.SelectionItem_selectionItem_text)
					description = getString(StyleableIds.SelectionItem_selectionItem_description)
					checked = getBoolean(StyleableIds.SelectionItem_selectionItem_checked, false)
					recycle()
				}
			}
		}
		dataBinding.apply {
			// Every click flips checked, RADIO style included, so a selected radio item is cleared
			// by tapping it again; callback runs after the flip and sees the new state.
			clSelectionItem.setOnClickListener {
				checked = !checked
				callback.invoke(this@SelectionItem)
			}
		}
	}
	
	/**
	 * Loads the image with a placeholder, sets the image container to 120 dp high, gives the title
	 * a 5 dp bottom margin and moves it and the check control to the parent's bottom edge, then
	 * sets the title to 20 sp bold.
	 */
	private fun toggleToImageMode(image: String) {
		dataBinding.ivBackground.run {
			this.loadImage(image, DrawableResourceIds.ic_placeholder)
		}
		dataBinding.imageContainer.run {
			updateImageContainer(this, 120F.dpInPx(context).toInt())
		}
		dataBinding.selectionText.run {
			updateTitleView(this, 5F.dpInPx(context).toInt())
		}
		dataBinding.clSelectionItem.run {
			updateTitleViewConstraints(this)
		}
		dataBinding.selectionText.run {
			setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
			makeBold(
					ArchivoFontIds.archivo_bold,
					ColorResources.textButton
			)
		}
		dataBinding.tvSelectionItemDesc.run {
			this.stashView()
		}
		dataBinding.clSelectionItem.run {
			updateCheckItemMargins(this)
			updateCheckItemConstraints(this)
		}
	}
	
	/**
	 * The parameter only drives the two controls; the drawable and color getters read the checked
	 * property, which every caller passes here. In image mode the row background is cleared with
	 * resource 0 and the state shows through the image container's foreground instead.
	 */
	private fun toggleViewState(checked: Boolean) {
		imageSrc?.let {
			dataBinding.imageContainer.run {
				foreground = ContextDrawables.getDrawable(context, alternateItemBg)
			}
			dataBinding.clSelectionItem.run {
				setBackgroundResource(0)
			}
		} ?: dataBinding.clSelectionItem.run {
			setBackgroundResource(itemBg)
		}
		dataBinding.selectionText.run {
			setTextColor(ContextColors.getColor(context, contentTextColor))
		}
		dataBinding.selectionItemRadio.isChecked = checked
		dataBinding.selectionItemCheck.isChecked = checked
	}
	
	private fun updateImageContainer(container: ConstraintLayout, newHeight: Int) {
		(container.layoutParams as ViewGroup.MarginLayoutParams).apply {
			height = newHeight
			// Reassigning the params is what makes the new height take effect in the next layout
			// pass.
			container.layoutParams = this
		}
		container.showView()
	}
	
	private fun updateTitleView(titleView: AppCompatTextView, newMargin: Int) {
		(titleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
			setMargins(0, 0, 0, newMargin)
			titleView.layoutParams = this
		}
		titleView.showView()
	}
	
	private fun updateTitleViewConstraints(container: ConstraintLayout) {
		// Drops the title's top constraint and anchors its bottom to the parent's bottom.
		container.updateConstraints(listOf(
				DisconnectConstraint(ViewIds3.tvSelectionItemTitle, ConstraintSet.TOP),
				ConnectConstraint(ViewIds3.tvSelectionItemTitle, ConstraintSet.BOTTOM,
						ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
		))
	}
	
	private fun updateCheckItemConstraints(container: ConstraintLayout) {
		container.updateConstraints(listOf(
				DisconnectConstraint(ViewIds3.vsSelectionItemCheck, ConstraintSet.TOP),
				ConnectConstraint(ViewIds3.vsSelectionItemCheck, ConstraintSet.BOTTOM,
						ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
		))
	}
	
	private fun updateCheckItemMargins(container: ConstraintLayout) {
		(container.layoutParams as ViewGroup.MarginLayoutParams).apply {
			// Bottom margin of 10 dp; the other three margins are reset to 0.
			setMargins(0, 0, 0, 10f.dpInPx(container.context).toInt())
			container.layoutParams = this
		}
	}
	
	enum class SelectionStyle { RADIO, CHECK }
}
