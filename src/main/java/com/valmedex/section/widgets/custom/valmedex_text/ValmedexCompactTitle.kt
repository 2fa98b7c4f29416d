/*
 * Header view with a title, a description and an optional call-to-action button. XML attributes
 * are read once into the content fields, and bindData shows them or generic error and back strings
 * in their place. The internal properties later override each text, and setting one to null
 * restores the XML value, not the generic string. Button clicks go through debounceOrClick to
 * callback, and the click is registered again whenever debouncer changes.
 */
package com.valmedex.section.widgets.custom.valmedex_text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewCompactTitleBinding

class ValmedexCompactTitle : FrameLayout {
  private var contentTitle: String? = null
  private var contentDescription: String? = null
  private var contentCta: String? = null
  private lateinit var dataBinding: ViewCompactTitleBinding
  /**
   * Receives the button's view id and current text; the default does nothing.
   */
  internal var callback: (id: Int, text: String) -> Unit = { _, _ -> }
  internal var debouncer: DebounceTimer? = null
      set(value) {
        field = value
        bindCtaClick()
      }
  /**
   * Like title and ctaText, a null value falls back to the XML attribute, not the generic string:
   * with no compactTitle_description attribute, description = null leaves the view empty rather
   * than showing the generic error body.
   */
  internal var description: String? = null
      set(value) {
        field = value

        dataBinding.description.text = value ?: contentDescription
      }
  internal var ctaText: String? = null
      set(value) {
        field = value

        with(dataBinding.btnValmedexCompactCta) {
          text = value ?: contentCta
        }
      }
  /**
   * Written from XML only when attributes are present; otherwise the button keeps the visibility
   * its layout gives it.
   */
  internal var showCta: Boolean = false
      set(value) {
        field = value

        dataBinding.btnValmedexCompactCta.showCondition(value, true)
      }
  internal var title: String? = null
      set(value) {
        field = value

        dataBinding.title.text = value ?: contentTitle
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

    // The binding must exist before the attributes are read, because assigning showCta below goes
    // through its setter into dataBinding, and reading a lateinit before assignment throws.
    dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_compact_title, this, true, DataBindingUtil.getDefaultComponent())

    attrs?.let {
      val arr = context.obtainStyledAttributes(it, StyleableIds.ValmedexCompactTitle, 0, 0)

      contentTitle = arr.getString(StyleableIds.ValmedexCompactTitle_compactTitle_title)
      contentDescription = arr.getString(StyleableIds.ValmedexCompactTitle_compactTitle_description)
      contentCta = arr.getString(StyleableIds.ValmedexCompactTitle_compactTitle_cta)
      showCta = arr.getBoolean(StyleableIds.ValmedexCompactTitle_compactTitle_showCta, false)

      arr.recycle()
    }

    bindData()
  }

  private fun bindData() {
    with(dataBinding) {
      title.text = contentTitle ?: context.getString(StringResources.error_generic_title)
      description.text = contentDescription ?: context.getString(StringResources.error_generic_body)

      // The force-unwrap throws NullPointerException if the binding has no such button.
      with(btnValmedexCompactCta!!) {
        text = contentCta ?: context.getString(StringResources.btn_back)

        // debouncer is passed here during construction, while still null; assigning it later
        // registers the listener again through its setter.
        bindCtaClick()
      }
    }
  }

  private fun bindCtaClick() = with(dataBinding.btnValmedexCompactCta) {
    debounceOrClick(
      "Title",
      null,
      debouncer,
      {
        // callback is read at click time, so reassigning it later takes effect; id is the
        // button's view id, and the name its text ("Back", or the ctaText set since).
        callback(id, text.toString())
      }
    )
  }

    companion object {
        /**
         * The default action callback: ignores the event.
         */
        fun handleActionCallbackLambda(id: Int?, text: String?) {
        }
    }
}
