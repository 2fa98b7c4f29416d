/*
 * A cancelable bottom sheet for the my-day layout that has no view-model logic of its own. Tapping
 * take survey, with debouncing, sends true as the sheet's result and then dismisses it.
 */
package unnamed

import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.viewmodel.EmptyViewModel

class MyDaySurveyBottomSheet : BaseBottomSheetDialogFragment<Boolean, MyDayBottomSheetBinding, EmptyViewModel>() {
    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_my_day

    override fun getViewModelClass(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun doOnCreated() {
        isCancelable = true
        dataBinding.takeSurvey.onClickDebounce(debouncer) {
            // The host opens the survey on this result.
            sendResult(true)
            dismiss()
        }
    }

    override fun getStyle(): Pair<Int, Int> =
        Pair(0, R.style.BottomSheetDialog)
}
