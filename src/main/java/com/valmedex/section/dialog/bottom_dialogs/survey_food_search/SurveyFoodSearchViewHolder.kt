/*
 * Binds one survey answer option to a selection row in a RecyclerView. The row shows the option's
 * label, starts unselected, and reports taps back through the adapter's click listener with the
 * row's position and model.
 */
package com.valmedex.section.dialog.bottom_dialogs.survey_food_search

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import unnamed.BindableRecyclerViewHolder
import unnamed.SelectionClickListener
import unnamed.SelectionItemBinding
import unnamed.ViewTypePools

class SurveyFoodSearchViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * item must be a DynamicSurveyAnswerTagCloudModel, or the cast throws. When dataBinding is
     * null, the row is left as it was.
     */
    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {

        val model = item as DynamicSurveyAnswerTagCloudModel
        (dataBinding as SelectionItemBinding?)?.apply {
            val modelString = model.label
            selectionItem.apply {
                text = modelString
                // Checked and selected are cleared on every bind, so a reused row never keeps a
                // previous item's state.
                checked = false
                isSelected = false
                // The listener captures this position and model, so a tap reports the item bound
                // here.
                callback = SelectionClickListener<DynamicSurveyAnswerTagCloudModel, Any>(clickListener, position, model, 2)
            }
        }

    }

    /**
     * Nothing needs releasing, because bind resets every field it sets.
     */
    override fun recycle() {
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }

}
