/*
 * Shows the loading, empty or error part of a state card according to an ErrorViewState, reading
 * the three views from the holder's StateLayoutBinding. Without a state, it rebuilds one from the
 * views' present visibility and leaves the card as it is.
 */
package com.valmedex.section.base.adapter.state

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.annotation.Keep
import com.valmedex.support.helper.extensions.isVisible
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ClickType
import unnamed.StateLayoutBinding
import unnamed.ErrorViewState
import unnamed.LoadState
import unnamed.StateCardViewHolder2

class StateCardViewHolder @Keep constructor(itemView: View) :
    StateCardViewHolder2(itemView) {

    override fun bind(
        state: ErrorViewState?,
        errorViews: (ViewDataBinding, LoadState?, ClickType) -> Unit
    ) {
        // Nothing is bound when dataBinding is null; a binding of another type makes the cast
        // throw ClassCastException.
        val binding = this.dataBinding as StateLayoutBinding?
        binding?.let {
            val errorContainer = it.viewError
            val emptyContainer = it.emptyContent
            val progressBar = it.loading
            val viewState = state
                ?: ErrorViewState(
                    progressBar.isVisible(),
                    emptyContainer.isVisible(),
                    errorContainer.isVisible()
                )
            val clickType = getClickType(viewState)
            // errorViews receives the binding, load state and click type before the visibility
            // calls below, so it sees the old visibility.
            errorViews(binding, viewState.loadState, clickType)
            progressBar.showCondition(viewState.loadingVisible)
            emptyContainer.showCondition(viewState.emptyVisible)
            errorContainer.showCondition(viewState.errorVisible)
        }
    }
}
