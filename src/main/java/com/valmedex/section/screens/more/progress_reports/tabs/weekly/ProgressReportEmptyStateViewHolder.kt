package com.valmedex.section.screens.more.progress_reports.tabs.weekly

import android.view.View
import androidx.annotation.Keep
import com.valmedex.support.helper.extensions.isVisible
import com.valmedex.support.helper.extensions.showCondition
import androidx.databinding.ViewDataBinding
import unnamed.ClickType
import unnamed.ErrorViewState
import unnamed.LoadState
import unnamed.StateCardViewHolder2
import unnamed.StateLayoutBinding

/**
 * Empty state view holder for progress reports screen.
 *
 * Shows loading, empty, or error content.
 */
class ProgressReportEmptyStateViewHolder @Keep constructor(itemView: View) : StateCardViewHolder2(itemView) {

    override fun bind(
        clickedState: ErrorViewState?,
        errorViews: (ViewDataBinding, LoadState?, ClickType) -> Unit
    ) {
        // Without a StateLayoutBinding nothing is shown.
        val binding = dataBinding as StateLayoutBinding? ?: return

        val errorContent = binding.viewError
        val emptyContent = binding.emptyContent
        val loading = binding.loading

        // Without a passed state, the current visibility of the views is used
        val stateHolder = clickedState ?: ErrorViewState(
            loading.isVisible(),
            emptyContent.isVisible(),
            errorContent.isVisible()
        )

        val clickAction = getClickType(stateHolder)
        val currentState = stateHolder.loadState

        errorViews(binding, currentState, clickAction)

        // Visibility changes only after the relay call, so the relay still sees the views in their
        // previous state.
        loading.showCondition(stateHolder.isLoading)
        emptyContent.showCondition(stateHolder.isEmpty)
        errorContent.showCondition(stateHolder.isError)
    }
}
