/*
 * Shows a cancellable bottom sheet for signing up to the mental balance program, in one of two
 * layouts chosen by the MENTAL_BALANCE_ACTION_WITH_PLAN argument. getArguments reads that flag and
 * the analytics topic. doOnCreated then sets the sheet's peek height and toggles the two
 * containers from the flag, so arguments should be applied first; otherwise the sheet falls back
 * to the layout without a plan. The three option buttons and the two action buttons are wired to
 * separate click actions through the shared debouncer.
 */
package unnamed

import android.os.Bundle

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.debounceOrClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import unnamed.StyleResources as DialogStyle

class MentalBalanceSignupBottomSheet : BaseBottomSheetDialog2<Triple<Int, Boolean, Boolean>, BottomsheetMentalBalanceProgramSignupBinding, SettingsViewModel>() {

    private var savedArguments: Bundle? = null
    var analyticsTopic: String? = null
    private var withCustomPlan: Boolean = false

    /**
     * Both providers come from the same class with kind 0 and 1; the kind-0 value is cast to
     * BaseActivity for the dp conversion in doOnCreated.
     */
    private val activityLazy = lazy(LazyActivityProvider(this, 0))
    val providerLazy = lazy(LazyActivityProvider(this, 1))

    override fun getViewModelClass() = viewModelClass()

    override fun getStyle() = dialogStyle()

    fun bottomSheetBehavior(): BottomSheetBehavior<*> = modalBottomSheetBehavior

    override fun layoutToInflate(): Int {
        return ResourceIds.bottomsheet_mental_balance_program_signup
    }

    fun viewModelClass(): Class<SettingsViewModel> {
        return SettingsViewModel::class.java
    }

    fun dialogStyle(): Pair<Int, Int> {
        return Pair(0, DialogStyle.BottomSheetDialog)
    }

    override fun getArguments(arguments: Bundle) {
        arguments.apply {
            // Without the key, the flag keeps its current value, false by default.
            if(containsKey("MENTAL_BALANCE_ACTION_WITH_PLAN"))
                withCustomPlan = getBoolean("MENTAL_BALANCE_ACTION_WITH_PLAN",false)

            // analyticsTopic becomes null when the key is absent.
            analyticsTopic = getString("ANALYTICS_TOPIC")
        }
    }

    override fun doOnCreated() {
        isCancelable = true
        val behavior: BottomSheetBehavior<*> = bottomSheetBehavior()
        // The sheet is taller when the custom plan layout is shown
        behavior.setPeekHeight(
            (if (withCustomPlan) 620.dpInPx(activityLazy.value as BaseActivity<*, *>)
            else 392.dpInPx(activityLazy.value as BaseActivity<*, *>)).toInt()
        )

        val binding = dataBinding as BottomsheetMentalBalanceProgramSignupBinding
        binding.clMentalBalanceProgramSignupNoCustomPlanContainer.showCondition(!withCustomPlan)
        binding.clMentalBalanceProgramSignupWithCustomPlanContainer.showCondition(withCustomPlan)

        // Each option button gets its own action, which holds the sheet, that button and the
        // binding.
        for (button in listOf<MaterialButton>(binding.btnFirstOption, binding.btnSecondOption, binding.btnThirdOption)) {
            button.debounceOrClick(debouncer = debouncer, action = BindingClickAction(this, button, 7, binding))
        }

        for (button in listOf<MaterialButton>(binding.btnPrimaryAction, binding.btnSecondaryAction)) {
            // Both action buttons use one action type, each bound to its own button.
            button.debounceOrClick(debouncer = debouncer, action = ViewClickAction(25, this, button))
        }
    }
}
