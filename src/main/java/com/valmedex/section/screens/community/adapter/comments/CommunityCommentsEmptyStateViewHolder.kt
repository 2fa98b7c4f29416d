package com.valmedex.section.screens.community.adapter.comments

import android.view.View
import androidx.annotation.Keep
import com.valmedex.support.helper.extensions.isVisible
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ClickRelayFunction
import unnamed.CommunityCommentsEmptyStateBinding
import unnamed.ErrorViewState
import unnamed.StateCardViewHolder2

class CommunityCommentsEmptyStateViewHolder @Keep constructor(itemView: View) :
    StateCardViewHolder2(itemView) {

    override fun bind(errorState: ErrorViewState?, errorViews: ClickRelayFunction) {
        (dataBinding as CommunityCommentsEmptyStateBinding?)?.run {
            // With no state given, the current visibility of the three views is rebuilt into a
            // state, so the shown content stays as it is.
            val state = errorState ?: ErrorViewState(
                isVisible(loading),
                isVisible(emptyContent),
                isVisible(errorContent)
            )
            // The relay gets the load state and click type taken from the same state that sets
            // visibility below.
            errorViews(this, state.loadState, getClickType(state))
            loading.showCondition(state.loading)
            emptyContent.showCondition(state.emptyContent)
            errorContent.showCondition(state.errorContent)
        }
    }

}
