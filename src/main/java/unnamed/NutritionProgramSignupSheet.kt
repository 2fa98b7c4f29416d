/*
 * A cancelable bottom sheet that reads an analytics topic from its arguments. Its join and decline
 * buttons run NutritionSignupAction through the shared debouncer.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick

class NutritionProgramSignupSheet :
    BaseBottomSheetDialogFragment<Triple<Int, Boolean, Boolean>, BottomSheetSignupBinding, SettingsViewModel>() {

    override fun getStyle(): Pair<Int, Int> {
        return Pair(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * lazy delays building and invoking the action until the value is first read. The result is
     * cast to AnalyticsLogger5 at that moment.
     */
    val lazyDismissAction = lazy { NutritionSignupAction(this, 0).invoke() as AnalyticsLogger5 }

    //what should this screen's analytics topic be
    var analyticsTopic: String? = null

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_nutrition_program_signup

    override fun getViewModelClass(): Class<SettingsViewModel> =
        SettingsViewModel::class.java

    private var savedState: Bundle = Bundle()

    override fun doOnCreated() {
        // The sheet can be dismissed with back or an outside touch.
        isCancelable = true

        dataBinding.btnJoinProgram.debounceOrClick(
            debouncer = debouncer,
            action = NutritionSignupAction(this, 1)
        )

        dataBinding.btnDeclineProgram.debounceOrClick(
            debouncer = debouncer,
            action = NutritionSignupAction(this, 2)
        )
    }

    override fun getArguments(arguments: Bundle) {
        // getString returns null when the key is absent, which leaves analyticsTopic null.
        analyticsTopic = arguments.getString("ANALYTICS_TOPIC")
    }

}
