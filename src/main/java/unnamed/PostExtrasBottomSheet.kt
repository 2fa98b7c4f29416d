package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valmedex.section.dialog.community.post_extras.PostExtrasViewModel
import com.valmedex.support.helper.extensions.onClickDebounce

class PostExtrasBottomSheet() : BaseBindingFragment<DualButtonBinding, PostExtrasViewModel>() {

    var postId = ""
    var userId = ""
    var buttonType: FollowAction = FollowAction.FOLLOW

    override fun doOnCreated() {
        isCancelable = true
        with(dataBinding) {
            // Label and icon both follow buttonType, which getArguments sets from the "BUTTON"
            // argument.
            primaryButton.setText(if (buttonType == FollowAction.UNFOLLOW) StringResources.community_report_unfollow else StringResources.follow)
            primaryButton.setIconResource(if (buttonType == FollowAction.UNFOLLOW) DrawableResourceIds.remove_account else DrawableResourceIds.add_account)
            primaryButton.onClickDebounce(debouncer) {
                // The same result code is sent whether the button reads follow or unfollow; the
                // action and the author travel with it.
                setResult(Activity.RESULT_OK, Intent().putExtra("RETURN", buttonType to userId))
                dismiss()
            }
            secondaryButton.onClickDebounce(debouncer) {
                setResult(Activity.RESULT_FIRST_USER, Intent().putExtra("RETURN", buttonType to postId))
                dismiss()
            }
        }
    }

    override fun getTheme() = StyleRes.BottomSheetDialog

    override fun getViewModelClass() = Pair(PostExtrasViewModel::class.java, null)

    override fun layoutToInflate() = ResourceIds.bottomsheet_community_post

    override fun getArguments(arguments: Bundle) {
        // A missing "BUTTON" gives -2, which maps to FOLLOW, as does any other negative value.
        // Non-negative values index FollowAction by ordinal, so they must be below its entry
        // count.
        buttonType = arguments.getInt("BUTTON", -2).let {
            when {
                it >= 0 -> FollowAction.values()[it]
                else -> FollowAction.FOLLOW
            }
        }
        postId = arguments.getString("POST_ID", "")
        userId = arguments.getString("USER_ID", "")
    }
}
