/*
 * Defines a FrameLayout card that inflates its layout through data binding and shows a title, a
 * description, an icon and a background taken from XML attributes. Every constructor calls
 * initLayout, which creates the binding first and then assigns the four properties. Each property
 * setter writes straight into a bound view, so the binding must exist before any property is set.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.IconCardBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexIconCard: FrameLayout {

  constructor(context: Context) : super(context) {
    // With no attributes the properties keep their defaults, and the setters never run.
    initLayout(null)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initLayout(attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
    context, attrs, defStyle
  ) {
    initLayout(attrs)
  }

      private fun initLayout(attrs: AttributeSet?) {

      val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      // Passing true for attachToParent adds the inflated layout as a child of this card.
      dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
        inflater, ResourceIds.view_icon_card, this, true, DataBindingUtil.getDefaultComponent()
      ) as IconCardBinding

    if (attrs != null) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexIconCard, 0, 0)
        // A missing title or description is shown as "-".
        cardTitle = typedArray.getString(StyleableIds.ValmedexIconCard_iconCard_title) ?: "-"
        cardDescription = typedArray.getString(StyleableIds.ValmedexIconCard_iconCard_description) ?: "-"
        cardIcon = typedArray.getResourceId(StyleableIds.ValmedexIconCard_iconCard_icon, DrawableResourceIds.ic_placeholder)
        cardBackground = typedArray.getResourceId(StyleableIds.ValmedexIconCard_iconCard_bg, DrawableResourceIds.icon_card_background_shape)
        // Recycling comes after all four reads, since the TypedArray cannot be used once recycled.
        typedArray.recycle()
    }
  }
  /**
   * A setter called before initLayout assigns this would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var dataBinding: IconCardBinding

  internal var cardDescription: String? = null
    set(value) {
      field = value
      dataBinding.tvIconCardDescription.text = value
    }

  internal var cardTitle: String? = null
    set(value) {
      field = value
      dataBinding.tvIconCardTitle.text = value
    }

  internal var cardIcon: Int = DrawableResourceIds.ic_placeholder
    set(value) {
      field = value
      // The placeholder is passed to loadImage as the second argument.
      dataBinding.ivIconCardIcon.loadImage(value, DrawableResourceIds.ic_placeholder)
    }

  internal var cardBackground: Int? = DrawableResourceIds.icon_card_background_shape
    set(value) {
      field = value
      // A null value skips the update and leaves the current background in place.
      value?.let { dataBinding.clIconCard.background = ContextDrawables.getDrawable(dataBinding.clIconCard.context, it) }
    }

}
