/*
 * A custom card view that inflates an external-device layout into itself and exposes a title, a
 * description, a button label, an icon and two click callbacks. Each constructor runs initLayout,
 * which inflates the binding first and then copies the XML attributes through the property
 * setters, so every setter can reach the views. Each text property has a plain-string variant and
 * a string-resource variant that write to the same view, so whichever was assigned last is shown.
 * Clicks on the button go to onClickCta, and clicks on the whole root go to onClickCard. cleanup
 * clears the icon image.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage

class ValmedexExternalDeviceCard : FrameLayout {
    /**
     * Assigned once in initLayout. Every setter below dereferences it, so none of them may run
     * before inflation.
     */
    private lateinit var dataBinding: unnamed.ExternalDeviceCardBinding

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context) : super(context) {
        // With no attributes, the fields keep their defaults and the views show whatever the
        // layout itself holds.
        initLayout(null)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout to this FrameLayout, so the card's content
        // becomes this view's child.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            unnamed.ResourceIds.view_external_device_card,
            this,
            true,
            DataBindingUtil.getDefaultComponent()
        )

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, unnamed.StyleableIds.ValmedexExternalDeviceCard, 0, 0)
            // A missing text attribute falls back to "-". For example, an XML card that sets only
            // a title shows "-" as both its description and its button label.
            title = typedArray.getString(unnamed.StyleableIds.ValmedexExternalDeviceCard_externalDeviceCard_title)
                ?: "-"
            description =
                typedArray.getString(unnamed.StyleableIds.ValmedexExternalDeviceCard_externalDeviceCard_description)
                    ?: "-"
            ctaLabel =
                typedArray.getString(unnamed.StyleableIds.ValmedexExternalDeviceCard_externalDeviceCard_ctaLabel)
                    ?: "-"
            // An absent icon attribute yields the placeholder id, which the setter then loads.
            icon = typedArray.getResourceId(
                unnamed.StyleableIds.ValmedexExternalDeviceCard_externalDeviceCard_icon,
                unnamed.DrawableResourceIds.ic_placeholder
            )

            // The array must be released after the last read and must not be used afterwards.
            typedArray.recycle()
        }

        // Callbacks are read at click time so that later assignments take effect
        dataBinding.bExternalDeviceButton.debounceOrClick(
            pageName = "External Devices",
            cardName = "Device Card",
            action = { onClickCta() }
        )
        dataBinding.root.debounceOrClick(
            "External Devices",
            cardName = "Device Card",
            action = { onClickCard() }
        )
    }

    /**
     * Writes straight to the title view. titleRes writes the same view but leaves this field
     * unchanged, so this field can differ from what is on screen.
     */
    internal var title: String? = null
        set(value) {
            field = value
            dataBinding.tvExternalDeviceTitle.text = value
        }

    /**
     * The -1 is only the initial field value. The setter runs only on assignment, so the view gets
     * setText(-1) only if a caller assigns it.
     */
    @StringRes
    internal var titleRes: Int = -1
        set(value) {
            field = value
            dataBinding.tvExternalDeviceTitle.setText(value)
        }

    internal var description: String? = null
        set(value) {
            field = value
            dataBinding.tvExternalDeviceDescription.text = value
        }

    @StringRes
    internal var descriptionRes: Int = -1
        set(value) {
            field = value
            dataBinding.tvExternalDeviceDescription.setText(value)
        }

    internal var ctaLabel: String? = null
        set(value) {
            field = value
            dataBinding.bExternalDeviceButton.text = value
        }

    @StringRes
    internal var ctaLabelRes: Int = -1
        set(value) {
            field = value
            dataBinding.bExternalDeviceButton.setText(value)
        }

    /**
     * The initializer does not run the setter, so nothing is loaded until icon is assigned. A null
     * value is passed to loadImage together with the placeholder as the fallback.
     */
    internal var icon: Int? = unnamed.DrawableResourceIds.ic_placeholder
        set(value) {
            field = value
            dataBinding.ivExternalDeviceIcon.loadImage(value, unnamed.DrawableResourceIds.ic_placeholder)
        }

    /**
     * The empty defaults make a click that happens before any assignment do nothing.
     */
    internal var onClickCta: () -> Unit = {}
    internal var onClickCard: () -> Unit = {}

    /**
     * Only the icon is cleared; the texts and callbacks stay as they were set.
     */
    fun cleanup() {
        dataBinding.ivExternalDeviceIcon.clearImage()
    }
}
