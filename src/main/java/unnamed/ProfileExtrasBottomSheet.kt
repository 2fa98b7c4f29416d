package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valmedex.section.dialog.community.profile_extras.ProfileExtrasViewModel
import com.valmedex.support.helper.extensions.onClickDebounce

class ProfileExtrasBottomSheet : BaseBindingFragment<ButtonPairBinding, ProfileExtrasViewModel>(), DialogResultListener {

    var postId = ""
    var commentsEnabled = true

    override fun doOnCreated() {
        isCancelable = true
        with(dataBinding) {
            commentsSwitch.setText(
                if (commentsEnabled) {
                    StringResources.community_turn_off_comments
                } else {
                    StringResources.community_turn_on_comments
                }
            )
            commentsSwitch.onClickDebounce(debouncer) {
                // The confirmation text matches the current state: the turn-off prompt while
                // comments are on, the turn-on prompt while off. The reply comes back through
                // onDialogResult.
                startDialogForResult(
                        CommentsOnOffDialogFragment(
                            if (commentsEnabled) StringResources.community_comments_turn_off_dialog
                            else StringResources.community_comments_turn_on_dialog, commentsEnabled
                        ),
                        DialogResultValues.COMMENTS_SWITCH,
                        "commentsOnOff"
                    )
            }
            delete.onClickDebounce(debouncer) {
                // Only DELETE_POST is reported before closing. This sheet deletes nothing itself.
                BaseBindingFragment.sendResultCode(this@ProfileExtrasBottomSheet, DialogResultValues.DELETE_POST)
                dismiss()
            }
        }
    }

    override fun getDialogTheme() = 0 to StyleRes.BottomSheetDialog

    override fun getViewModelClass() = ProfileExtrasViewModel::class.java

    override fun layoutToInflate() = ResourceIds.bottomsheet_community_profile

    override fun getArguments(arguments: Bundle) {
        // Comments count as enabled when "BUTTON" is missing.
        commentsEnabled = arguments.getBoolean("BUTTON", true)
        postId = arguments.getString("POST_ID", "")
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Only an OK reply to request 6786 is passed on. Any other reply leaves the sheet open.
        if (requestCode == 6786 && resultCode == Activity.RESULT_OK) {
            // The flag sent is the state before the change, since commentsEnabled is never updated
            // here. For example, it is true when comments were on and the user confirmed turning
            // them off.
            sendResult(1, Bundle().apply {
                putSerializable("RETURN", commentsEnabled to postId);
            })
            dismiss()
        }
    }
}
