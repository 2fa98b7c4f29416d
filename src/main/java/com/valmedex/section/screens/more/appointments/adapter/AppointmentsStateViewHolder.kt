/*
 * Shows the loading, empty and error sections of the empty-appointments layout according to an
 * ErrorViewState.
 */
package com.valmedex.section.screens.more.appointments.adapter

import android.view.View
import androidx.annotation.Keep
import com.valmedex.support.helper.extensions.isVisible
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ClickType
import unnamed.ErrorViewState
import unnamed.LoadState
import unnamed.StateCardViewHolder2
import unnamed.EmptyAppointmentsBinding as ViewDataBindingBase
import androidx.databinding.ViewDataBinding

class AppointmentsStateViewHolder @Keep constructor(itemView: View) :
    StateCardViewHolder2(itemView) {
    override fun bind(
        card: ErrorViewState?,
        errorViews: (ViewDataBinding, LoadState?, ClickType) -> Unit
    ) {

        // When card is null, the state is rebuilt from which sections are visible now, so
        // rebinding keeps the current display. When dataBinding is also null, bind returns and
        // does nothing.
        val state =
            card ?: (dataBinding as ViewDataBindingBase?)?.let { b ->
                ErrorViewState(
                    b.loading.isVisible(),
                    b.emptyContent.isVisible(),
                    b.errorContent.isVisible()
                )
            } ?: return
        (dataBinding as ViewDataBindingBase?)?.let { b ->
            errorViews.invoke(b, state.loadState, getClickType(state))
            // Each section follows its own flag, and nothing here forces exactly one of the three
            // to be true.
            b.loading.showCondition(state.isLoading)
            b.emptyContent.showCondition(state.isEmpty)
            b.errorContent.showCondition(state.isError)

        }
    }
}
