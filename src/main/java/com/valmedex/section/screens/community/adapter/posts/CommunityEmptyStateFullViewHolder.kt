/*
 * Drives a full state card from an optional ErrorViewState. bind resolves the loading, empty and
 * error flags, building a state from the views' current visibility when none is given. It passes
 * the binding, load state and click type to the caller's errorViews callback, then applies the
 * three flags. Because the callback runs first, any visibility it sets on these three views is
 * overwritten by the flags.
 */
package com.valmedex.section.screens.community.adapter.posts

import android.view.View
import androidx.annotation.Keep
import com.valmedex.support.helper.extensions.isVisible
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ClickType
import unnamed.ErrorViewState
import unnamed.LoadState
import unnamed.StateCardViewHolder2
import unnamed.StateLayoutBinding
import androidx.databinding.ViewDataBinding

class CommunityEmptyStateFullViewHolder @Keep constructor(
   itemView: View
): StateCardViewHolder2(itemView) {

    /**
     * Nothing is bound unless the binding is a StateLayoutBinding.
     */
    override fun bind(
        state: ErrorViewState?,
        errorViews: (binding: ViewDataBinding, loadState: LoadState?, clickType: ClickType) -> Unit
    ) {
        (dataBinding as? StateLayoutBinding)?.let { bnd ->
            // Without a given state, keep the views' current visibility
            val errContent = state?.errorVisible ?: bnd.viewError.isVisible()
            val emptyContent = state?.emptyVisible ?: bnd.emptyContent.isVisible()
            val loading = state?.loadingVisible ?: bnd.loading.isVisible()
            // With a given state, err is that state and the locals above go unused. With none, err
            // carries the current visibilities, e.g. error shown and the others hidden gives
            // errorVisible true and the others false.
            val err = state ?: ErrorViewState(
                loadingVisible = loading,
                emptyVisible = emptyContent,
                errorVisible = errContent
            )
            // The click type comes from the resolved state through the base class's getClickType.
            val clickType = getClickType(err)
            errorViews(bnd, err.loadState, clickType)
            // These run after the callback, so the resolved flags decide the final visibility of
            // all three views.
            bnd.loading.showCondition(err.loadingVisible)
            bnd.emptyContent.showCondition(err.emptyVisible)
            bnd.viewError.showCondition(err.errorVisible)
        }
    }

}
