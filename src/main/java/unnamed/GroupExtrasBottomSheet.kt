package unnamed

import com.valmedex.section.dialog.community.group_extras.GroupExtrasViewModel
import com.valmedex.support.helper.extensions.onClickDebounce

class GroupExtrasBottomSheet : BaseBindingFragment<DualButtonBinding, GroupExtrasViewModel>() {

    override fun getViewModelClass() = GroupExtrasViewModel::class.java
    override fun layoutToInflate() = ResourceIds.bottomsheet_community_group
    override fun getDialogTheme() = 0 to StyleRes.BottomSheetDialog


    override fun doOnCreated() {
        // The sheet can be dismissed with back or by tapping outside. Both buttons share one
        // debouncer, so quick repeat taps are ignored.
        isCancelable = true

        (dataBinding as DualButtonBinding).share.onClickDebounce(debouncer, action = GroupExtrasAction(this, 0))

        (dataBinding as DualButtonBinding).report.onClickDebounce(debouncer, action = GroupExtrasAction(this, 1))
    }

}
