/*
 * Bottom sheet for a post's extras that reports choices back through setResult and does not act on
 * them itself. Toggling comments needs confirmation: the switch opens a dialog under request code
 * 6786, and only an OK answer from it, handled in onDialogResult, sends RESULT_OK. Delete sends
 * RESULT_FIRST_USER at once. Both results carry the comments flag as it was when the sheet opened,
 * paired with the post id.
 */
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
            // The label names the action the switch would take, which is the opposite of the
            // current state.
            commentsSwitch.setText(
                if (commentsEnabled) {
                    StringResources.community_turn_off_comments
                } else {
                    StringResources.community_turn_on_comments
                }
            )
            commentsSwitch.onClickDebounce(debouncer) {
                DiscardChangesDialog().apply {
                    arguments = Bundle().apply {
                        putInt(
                            "DESCRIPTION",
                            if (commentsEnabled) StringResources.community_comments_turn_off_dialog
                            else StringResources.community_comments_turn_on_dialog
                        )
                    }
                }.showForResult(this@ProfileExtrasBottomSheet, 6786)
            }
            delete.onClickDebounce(debouncer) {
                // Only the delete request is reported before closing. This sheet deletes nothing itself.
                setResult(Activity.RESULT_FIRST_USER, Intent().putExtra("RETURN", commentsEnabled to postId))
                dismiss()
            }
        }
    }

    override fun getTheme() = StyleRes.BottomSheetDialog

    override fun getViewModelClass() = Pair(ProfileExtrasViewModel::class.java, null)

    override fun layoutToInflate() = ResourceIds.bottomsheet_community_profile

    override fun getArguments(arguments: Bundle) {
        // A missing "BUTTON" counts as comments on, so the switch offers to turn them off.
        commentsEnabled = arguments.getBoolean("BUTTON", true)
        postId = arguments.getString("POST_ID", "")
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        // A cancel, or a result for any other request code, leaves the sheet open and sends
        // nothing.
        if (requestCode == 6786 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent().putExtra("RETURN", commentsEnabled to postId))
            dismiss()
        }
    }
}
