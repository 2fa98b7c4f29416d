/*
 * Shows the loading, empty or error parts of a state card. The caller's errorViews callback sees
 * the binding before visibility changes.
 */
package com.valmedex.section.screens.more.achievements.list_achievements

import android.view.View
import androidx.annotation.Keep
import com.valmedex.support.helper.extensions.isVisible
import com.valmedex.support.helper.extensions.showCondition
import androidx.databinding.ViewDataBinding
import unnamed.AchievementsEmptyStateBinding
import unnamed.ClickType
import unnamed.ErrorViewState
import unnamed.LoadState
import unnamed.StateCardViewHolder2

class AchievementsEmptyStateViewHolder @Keep constructor(itemView: View) : StateCardViewHolder2(itemView) {

    override fun bind(
        viewState: ErrorViewState?,
        errorViews: (ViewDataBinding, LoadState?, ClickType) -> Unit
    ) {
        (dataBinding as? AchievementsEmptyStateBinding)?.also { binding ->
            with(binding) {
                // With no viewState, the state is rebuilt from which of the three views are
                // visible now, so a bind without state keeps the screen as it is.
                val currentState = viewState ?: ErrorViewState(
                    loading.isVisible(), emptyContent.isVisible(), errorContent.isVisible()
                )
                // Runs before the showCondition calls below, with the load state and the click
                // type from getClickType.
                errorViews.invoke(binding, currentState.loadState, getClickType(currentState))
                // Each view follows its own flag; nothing here forces only one to be visible.
                loading.showCondition(currentState.isLoading)
                emptyContent.showCondition(currentState.isEmpty)
                errorContent.showCondition(currentState.isError)
            }
        }
    }

}
