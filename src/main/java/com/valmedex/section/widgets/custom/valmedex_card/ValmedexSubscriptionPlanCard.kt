/*
 * A selectable subscription plan card shows a title, a price, billing text and a list of feature
 * rows, and reports each tap through callback. Every constructor inflates the binding in
 * initLayout first. Only after that do the title, pricing, billing, checked and properties setters
 * run, since each one writes straight into the bound views. A tap flips checked, whose setter
 * redraws the background and checkbox, and then passes the new state to callback. Assigning
 * properties rebuilds the feature rows from scratch.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionFeatureModel
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexPropertyItem
import com.valmedex.support.helper.extensions.debounceOrClick
import unnamed.DrawableResourceIds
import unnamed.StyleableIds
import unnamed.ViewSubscriptionPlanCardBinding

internal class ValmedexSubscriptionPlanCard : FrameLayout {
    constructor(context: Context) : super(context) {
        this.initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initLayout(attrs)
    }

    /**
     * Assigned in initLayout before any XML attribute is applied, because every setter below reads
     * it.
     */
    private lateinit var dataBinding: ViewSubscriptionPlanCardBinding

    internal var title: String = String()
        set(value) {
            field = value
            dataBinding.titleView.text = field
        }
    internal var pricing: String = String()
        set(value) {
            field = value
            dataBinding.pricingView.text = field
        }
    internal var billing: String = String()
        set(value) {
            field = value
            dataBinding.billingView.text = field
        }
    /**
     * Setting this redraws the background and checkbox. Without XML attributes it is never
     * assigned during construction, so the layout's own background stays until a caller sets it.
     */
    internal var checked: Boolean = false
        set(value) {
            field = value
            toggleViewState(checked)
        }
    /**
     * Receives the state after a tap has already flipped checked; the default ignores it.
     */
    internal var callback: (Boolean) -> Unit = { _ -> }
    internal var properties: List<SubscriptionFeatureModel> = emptyList()
        set(properties) {
            field = properties
            updatePropertiesList(field)
        }

    /**
     * Read at call time, so it follows checked: true picks the selected shape and false picks the
     * plain one.
     */
    private val itemBg: Int
        get() {
            return if (checked) DrawableResourceIds.subscription_plan_card_background_shape_selected
            else DrawableResourceIds.subscription_plan_card_background_shape
        }

    private fun buildPropertyListItem(prop: SubscriptionFeatureModel) : ValmedexPropertyItem {
        val propertyListItem = ValmedexPropertyItem(context)
        propertyListItem.title = prop.name
        // A feature counts as included when its usage limit is anything but zero, so a limit of 0
        // leaves the row unchecked and a limit of 5 checks it.
        propertyListItem.checked = prop.usageLimit != 0
        return propertyListItem
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = ViewSubscriptionPlanCardBinding.inflate(inflater, this, true)
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, StyleableIds.ValmedexSubscriptionPlanCard, 0, 0).apply {
                // A string missing from XML shows a dash instead of empty text.
                title = getString(StyleableIds.ValmedexSubscriptionPlanCard_subscriptionCard_title) ?: "-"
                pricing = getString(StyleableIds.ValmedexSubscriptionPlanCard_subscriptionCard_price) ?: "-"
                billing = getString(StyleableIds.ValmedexSubscriptionPlanCard_subscriptionCard_billing) ?: "-"
                checked = getBoolean(StyleableIds.ValmedexSubscriptionPlanCard_subscriptionCard_checked, false)
                // Returns the TypedArray to the framework once all four values have been read.
                recycle()
            }
        }
        dataBinding.clSubscriptionPlanCard.debounceOrClick("Subscriptions", "Subscription Card") {
            // Flipped before the callback runs so the listener sees the new state; for example, an
            // unchecked card reports true.
            checked = !checked
            callback(checked)
        }
    }

    private fun toggleViewState(isChecked: Boolean) {
        dataBinding.clSubscriptionPlanCard.setBackgroundResource(itemBg)
        dataBinding.checkBox.isChecked = isChecked
    }

    private fun updatePropertiesList(properties: List<SubscriptionFeatureModel>) {
        // Cleared first so that repeated assignments replace the rows instead of appending to
        // them.
        dataBinding.propertiesList.removeAllViews()
        properties.forEach { property ->
            dataBinding.propertiesList.addView(buildPropertyListItem(property))
        }
        dataBinding.propertiesList.isClickable = false
        dataBinding.propertiesList.isFocusable = false
    }

    companion object {
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun defaultCallback(selected: Boolean?) {
        }
    }
}
