package com.valmedex.section.screens.more.progress_reports.tabs.weekly

import android.view.View
import androidx.annotation.Keep
import com.valmedex.support.helper.extensions.isVisible
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ClickRelayFunction
import unnamed.EmptyStateBinding
import unnamed.ErrorViewState
import unnamed.StateCardViewHolder

/**
 * Empty state view holder for progress reports screen.
 *
 * Shows loading, empty, or error content.
 */
class ProgressReportEmptyStateViewHolder @Keep constructor(itemView: View) : StateCardViewHolder(itemView) {

    override fun bind(
        clickedState: ErrorViewState?,
        errorViews: (Any?, Any?, Any?) -> Unit
    ) {
        // Without an EmptyStateBinding nothing is shown.
        val binding = dataBinding as EmptyStateBinding? ?: return

        val errorContent = binding.errorContent
        val emptyContent = binding.emptyContent
        val loading = binding.loading

        // Without a passed state, the current visibility of the views is used
        val stateHolder = clickedState ?: ErrorViewState(
            loading.isVisible(),
            emptyContent.isVisible(),
            errorContent.isVisible()
        )

        val clickAction = getClickType(stateHolder)
        // The callback must be a ClickRelayFunction, or the cast below throws.
        val currentState = stateHolder.loadState

        (errorViews as ClickRelayFunction).invoke(binding, currentState, clickAction)

        // Visibility changes only after the relay call, so the relay still sees the views in their
        // previous state.
        loading.showCondition(stateHolder.isLoading)
        emptyContent.showCondition(stateHolder.isEmpty)
        errorContent.showCondition(stateHolder.isError)
    }
}
