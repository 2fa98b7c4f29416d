/*
 * Binds the list's state card for loading, empty or error. When no ErrorViewState is passed, it
 * rebuilds one from the current visibility of the three views, so a rebind keeps what is already
 * shown. The caller's errorViews callback handles the card first. The empty view's visibility is
 * then applied last from the state. A null binding skips the bind.
 */
package com.valmedex.section.screens.more.profile.health_nutrition.injuries

import android.view.View
import androidx.annotation.Keep
import com.valmedex.support.helper.extensions.isVisible
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ClickType
import unnamed.ErrorViewState
import unnamed.InjuriesStateBinding
import unnamed.LoadState
import unnamed.StateCardViewHolder2
import androidx.databinding.ViewDataBinding

class InjuriesStateViewHolder @Keep constructor(itemView: View) : StateCardViewHolder2(itemView) {

    override fun bind(
        extra: ErrorViewState?,
        errorViews: (ViewDataBinding, LoadState?, ClickType) -> Unit
    ) {
        (dataBinding as InjuriesStateBinding?)?.apply {
            val state = extra ?: ErrorViewState(
                loading.isVisible(),
                emptyContent.isVisible(),
                errorContent.isVisible()
            )
            val clickType = getClickType(state)
            errorViews.invoke(this, state.loadState, clickType)
            emptyContent.showCondition(state.emptyVisible)
        }
    }
}
