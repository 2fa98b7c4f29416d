/*
 * Same state logic as the full-size variant, applied to the smaller comments state card. With no
 * state passed in, it keeps the current visibility of loading, empty and error. It calls
 * errorViews first, then shows each section according to the state.
 */
package com.valmedex.section.screens.community.adapter.comments

import android.view.View
import androidx.annotation.Keep
import com.valmedex.support.helper.extensions.isVisible
import com.valmedex.support.helper.extensions.showCondition
import androidx.databinding.ViewDataBinding
import unnamed.ClickType
import unnamed.LoadState
import unnamed.CommunityCommentsEmptyStateBinding
import unnamed.ErrorViewState
import unnamed.StateCardViewHolder2

class CommunityCommentsEmptyStateViewHolder @Keep constructor(itemView: View) :
    StateCardViewHolder2(itemView) {

    override fun bind(errorState: ErrorViewState?, errorViews: (ViewDataBinding, LoadState?, ClickType) -> Unit) {
        (dataBinding as CommunityCommentsEmptyStateBinding?)?.run {
            val state = errorState ?: ErrorViewState(
                loading.isVisible(),
                emptyContent.isVisible(),
                errorContent.isVisible()
            )
            // The callback receives this binding before the visibilities are updated.
            errorViews(this, state.loadState, getClickType(state))
            loading.showCondition(state.loadingVisible)
            emptyContent.showCondition(state.emptyVisible)
            errorContent.showCondition(state.errorVisible)
        }
    }

}
