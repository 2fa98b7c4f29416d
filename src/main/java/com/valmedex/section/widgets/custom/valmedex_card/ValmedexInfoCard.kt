/*
 * Defines a FrameLayout card that inflates its layout through data binding, then shows a title and
 * an icon from XML attributes. Clicks on the root view go through debounceOrClick, with the
 * "Profile" tag, to the callback property. The title and icon setters write into bound views, so
 * initLayout must create the binding before they run.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.AspectRatioImageBinding
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds

class ValmedexInfoCard: FrameLayout {

  constructor(context: Context) : super(context) {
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
      dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
        inflater, ResourceIds.view_info_card, this, true, DataBindingUtil.getDefaultComponent()
      ) as AspectRatioImageBinding

    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexInfoCard, 0, 0)

      // A missing title falls back to the profile_info_label string resource.
      cardTitle = typedArray.getString(StyleableIds.ValmedexInfoCard_infoCard_title) ?: context.getString(
        StringResources.profile_info_label)

      // An unset icon falls back to ic_more_info, the same default the property uses.
      cardIcon = typedArray.getResourceId(StyleableIds.ValmedexInfoCard_infoCard_icon, DrawableResourceIds.ic_more_info)

      typedArray.recycle()
    }

    // The lambda reads callback only when a click happens. A callback assigned after construction
    // still takes effect.
    dataBinding.root.debounceOrClick("Profile") { callback.invoke() }
  }

  private lateinit var dataBinding: AspectRatioImageBinding

  /**
   * The default does nothing, so a click before any assignment has no effect.
   */
  internal var callback: () -> Unit = {}

  internal var cardTitle: String? = null
    set(value) {
      field = value
      dataBinding.title.text = value
    }

  internal var cardIcon: Int = DrawableResourceIds.ic_more_info
    set(value) {
      field = value
      dataBinding.image.loadImage(value, DrawableResourceIds.ic_more_info)
    }

}
