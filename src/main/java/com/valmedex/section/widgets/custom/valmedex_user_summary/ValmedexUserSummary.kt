/*
 * A stateful profile-summary view that gives the StatefulView base its content binding through
 * initChildBinding and fills the base's error and empty bindings with texts and a retry button.
 * Assigning metadata copies a user summary model into the name, header logo, age, gender, goal and
 * weight fields. Tapping the gender label's end drawable flips a flag that shows or hides an info
 * text.
 */
package com.valmedex.section.widgets.custom.valmedex_user_summary

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import com.valmedex.experiments.StatefulView
import com.valmedex.network.models.response.authorized.UserMeSummaryModel
import com.valmedex.support.helper.DebounceTimer
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.setDrawableEndClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.ValmedexUserSummaryBinding
import unnamed.ResourceIds
import unnamed.StatefulEmptyBinding
import unnamed.ButtonCardBinding
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewState
import unnamed.ViewUtils

internal class ValmedexUserSummary : StatefulView<ValmedexUserSummaryBinding>
{
    /**
     * The false initializer skips the setter; after that, every flip, on or off, invokes the
     * callback before changing visibility.
     */
    private var toggleGenderOptionInfo : Boolean = false
        set(value) {
            field = value
            onGenderOptionInfoSelection.invoke()
            dataBinding.tvSummaryUserGenderInfo.showCondition(value)
        }


    /**
     * A no-op default lets the toggle invoke it without a null check.
     */
    internal var onGenderOptionInfoSelection : () -> Unit = fun () {}

    override fun initChildBinding(): ValmedexUserSummaryBinding {
        // Inflated unattached and returned to the base; dataBinding must be set here before any
        // setter that uses it.
        dataBinding = DataBindingUtil.inflate<ValmedexUserSummaryBinding>(
            inflater,
            ResourceIds.view_user_summary,
            this,
            false,
            DataBindingUtil.getDefaultComponent()
        )

        // Each tap inverts the flag, e.g. false to true shows the info text and a second tap hides
        // it.
        dataBinding.tvSummaryUserGenderLabel.setDrawableEndClick {
            toggleGenderOptionInfo = !toggleGenderOptionInfo
        }

        // Because of the safe casts, a missing binding or one of another type leaves that state
        // unconfigured.
        bindErrorState(getErrorBinding() as? ButtonCardBinding)
        bindEmptyState(getEmptyBinding() as? StatefulEmptyBinding)
        return dataBinding
    }

    private fun bindErrorState(errorBinding: ButtonCardBinding?) {
        if (errorBinding != null) {
            errorBinding.titleText.text = context.getString(StringResources.stateful_error_title)
            errorBinding.subtitleText.text = context.getString(StringResources.stateful_error_message)
            errorBinding.button.apply {
                isClickable = true
                text = context.getString(StringResources.btn_retry)
                debounceOrClick("Profile User") {
                    // Passing ERROR lets the retry handler tell this button from the empty-state
                    // one, which passes EMPTY.
                    tryAgainCallback.invoke(ViewState.ERROR)
                }
            }
        }
    }

    private fun bindEmptyState(emptyBinding: StatefulEmptyBinding?) {
        if (emptyBinding != null) {
            emptyBinding.titleText.text = context.getString(StringResources.stateful_empty_title)
            emptyBinding.subtitleText.text = context.getString(StringResources.stateful_empty_message)
            emptyBinding.button.apply {
                isClickable = true
                text = context.getString(StringResources.btn_retry)
                debounceOrClick("Profile User") {
                    tryAgainCallback.invoke(ViewState.EMPTY)
                }
            }
        }
    }

    /**
     * Null keeps the previous texts. Assigning before initChildBinding has run throws, because
     * dataBinding is lateinit.
     */
    internal var metadata : UserMeSummaryModel? = null
        set(value){
            field = value
            value?.let {
                dataBinding.run {
                    nameText.text = it.name
                    headerLogo.userName = it.name
                    headerLogo.logo = it.profilePicture?.fetchPicture(context)
                    ageText.text = it.age
                    // The gender text is resolved from the enum's labelRes through ViewUtils, not
                    // read as a string from the model.
                    genderText.text = ViewUtils.getViewString(it.gender.labelRes, this@ValmedexUserSummary)
                    goalText.text = it.goal
                    currentWeightText.text = it.currentWeight.safeFetchHumanMetric()
                    targetWeightText.text = it.targetWeight.safeFetchHumanMetric()
                }
            }
        }

    internal var debouncer: DebounceTimer? = null

    private lateinit var dataBinding: ValmedexUserSummaryBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun initStyleable(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexUserSummary, 0, 0)
        array.recycle()
    }
}
