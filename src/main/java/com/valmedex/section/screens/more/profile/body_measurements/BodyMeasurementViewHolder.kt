/*
 * Binds one BodyMeasurementItemModel into a BodyMeasurementItemBinding row. The row shows the
 * date's text as the title and the metric value, cut to a whole number, followed by its unit. A
 * debounced tap on the action button reports the row's bound position, its model and
 * ClickType.CARD to the listener given to bind. recycle releases nothing.
 */
package com.valmedex.section.screens.more.profile.body_measurements

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.common.BodyMeasurementItemModel
import com.valmedex.support.helper.extensions.debounceOrClick
import unnamed.BindableRecyclerViewHolder
import unnamed.BodyMeasurementItemBinding
import unnamed.ClickType
import unnamed.ViewTypePools

class BodyMeasurementViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        parentViewPools: ViewTypePools?,
    ) {
        // 0. Cast data binding
        val model = item as BodyMeasurementItemModel
        // The item cast throws if item is not a BodyMeasurementItemModel. A null dataBinding skips
        // all binding, so the row keeps whatever it showed before.
        val binding = dataBinding as BodyMeasurementItemBinding?

        if (binding != null) {
            binding.title.text = model.date.toString()

            // toInt drops the fraction, so 20.0 with "cm" shows as "20cm", and 20.9 shows as
            // "20cm" too.
            val metricsValue: Int? = model.metric?.metricsValue?.toInt()
            val metricsUnit = model.metric?.metricsUnit
            val metricText = "$metricsValue$metricsUnit"
            binding.metricField.text = metricText

            // The listener is wired on every bind and sees the position captured at that bind.
            binding.actionButton.debounceOrClick("Body Measurement") {
                // The listener gets the position this row was bound with, the model and the
                // click type.
                clickListener.invoke(position, model, ClickType.CARD)
            }
        }
    }

    override fun recycle() {}
}
