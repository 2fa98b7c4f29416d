/*
 * Shows a section header in the mental balance plan list. The title is the header text, a space
 * and the item's index, padded with a zero below 10. For example, 5 becomes "05" and 10 stays
 * "10". Only text is bound, so recycling has no work.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.mental_balance

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWord
import unnamed.BindableRecyclerViewHolder
import unnamed.CardBindingBase
import unnamed.HeaderItem4
import unnamed.concatThree
import unnamed.ViewTypePools

class MentalBalancePlanExerciseHeaderViewHolder @Keep constructor(
    itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    /**
     * Index 10 and above use plain toString; negative indexes also get the leading zero.
     */
    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewSharedPool: ViewTypePools?
    ) {
        // The cast throws for any type other than HeaderItem4. It also smart-casts item so that
        // header and index can be read below.
        item as HeaderItem4
        (dataBinding as CardBindingBase?)?.apply {
            // Single-digit indexes get a leading zero
            uiHeaderTitle.text = concatThree(
                item.header.capitalizeWord(),
                " ",
                if (item.index < 10) "0${item.index}" else item.index.toString()
            )
        }
    }

    /**
     * No images or shimmer are bound here, so there is nothing to clear when the holder is reused.
     */
    override fun recycle() {

    }
}
