/*
 * A cancelable bottom sheet of account actions: its report button sets RESULT_OK and closes the
 * sheet, and closing it any other way sets no result here.
 */
package unnamed

import android.app.Activity
import com.valmedex.section.dialog.community.account_extras.AccountExtrasViewModel
import com.valmedex.support.helper.extensions.onClickDebounce

class AccountExtrasBottomSheet : BaseBindingFragment<UnfollowReportLayoutBindingBase, AccountExtrasViewModel>() {

    override fun getViewModelClass() = Pair(AccountExtrasViewModel::class.java, null)
    override fun layoutToInflate() = ResourceIds.bottomsheet_community_account
    override fun getTheme() = StyleRes.BottomSheetDialog

    override fun doOnCreated() {
        // Lets back press and outside taps dismiss the sheet.
        isCancelable = true
        // The profile screen's request 6789 turns OK into the profile's report screen.
        dataBinding.report.onClickDebounce(debouncer) {
            setResult(Activity.RESULT_OK)
            dismiss()
        }
    }
}
