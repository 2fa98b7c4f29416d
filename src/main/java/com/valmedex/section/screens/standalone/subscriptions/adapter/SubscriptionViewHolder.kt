/*
 * Binds a SubscriptionPlanCardModel into a plan card row of a RecyclerView. bind casts the item
 * and the holder's data binding, then fills in the card's title, checked state, price text,
 * billing text and feature list. Last, it installs a SelectionClickListener that carries the
 * position and model, so taps reach the click listener passed in by the caller.
 */
package com.valmedex.section.screens.standalone.subscriptions.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.SelectionClickListener
import unnamed.StringResources
import unnamed.SubscriptionPlanCardModel
import unnamed.SubscriptionPlanItemBinding
import unnamed.ViewTypePools

class SubscriptionViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView?,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val defaultValue = 0
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePool: ViewTypePools?,
    ) {
        // The item cast throws ClassCastException for any other item type. The binding cast is
        // nullable, so a missing binding skips every update.
        val model = item as SubscriptionPlanCardModel
        (dataBinding as SubscriptionPlanItemBinding?)?.let { rowBinding ->
            val title = model.name
            rowBinding.planCard.apply {
                this.title = title
                checked = model.isSelected

                val context = context
                // Only the interval strings month and year produce text. For example, month
                // formats per_month with the price's toString, while null or any other value
                // leaves pricing empty.
                pricing = when (model.invoiceInterval.orEmpty()) {
                    "month" -> context.getString(
                        StringResources.per_month, model.price.toString()
                    )

                    "year" -> context.getString(
                        StringResources.per_year, model.price.toString()
                    )

                    else -> ""
                }

                // Uses the same interval matching as pricing, so both lines are blank together for
                // an unknown interval.
                billing = when (model.invoiceInterval.orEmpty()) {
                    "month" -> context.getString(StringResources.billed_monthly)
                    "year" -> context.getString(StringResources.billed_yearly)
                    else -> ""
                }

                properties = model.features.orEmpty()
                callback = SelectionClickListener<SubscriptionPlanCardModel, Any>(clickListener, position, model, 1)
            }
        }
    }

    /**
     * Nothing is released when the holder is recycled.
     */
    override fun recycle() {

    }

}
