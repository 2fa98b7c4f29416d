/*
 * Bottom sheet with two buttons: the primary one sets RESULT_OK and the secondary one sets
 * RESULT_FIRST_USER, and each then dismisses the sheet.
 */
package unnamed

import android.app.Activity
import com.valmedex.section.dialog.community.group_extras.GroupExtrasViewModel
import com.valmedex.support.helper.extensions.onClickDebounce

class GroupExtrasBottomSheet : BaseBindingFragment<DualButtonBinding, GroupExtrasViewModel>() {

    override fun getViewModelClass() = Pair(GroupExtrasViewModel::class.java, null)
    override fun layoutToInflate() = ResourceIds.bottomsheet_community_group
    override fun getTheme() = StyleRes.BottomSheetDialog


    override fun doOnCreated() {
        // Cancelable, so the sheet can also close without either of the results below being set.
        isCancelable = true

        dataBinding.primaryButton.onClickDebounce(debouncer) {
            setResult(Activity.RESULT_OK)
            dismiss()
        }

        dataBinding.secondaryButton.onClickDebounce(debouncer) {
            setResult(Activity.RESULT_FIRST_USER)
            dismiss()
        }
    }

}
