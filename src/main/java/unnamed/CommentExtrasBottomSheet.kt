/*
 * Bottom sheet for one comment: it reads the comment id from its arguments and, when report is
 * tapped, returns that id as the RETURN extra with RESULT_OK and then closes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.valmedex.section.dialog.community.comment_extras.CommentExtrasViewModel
import com.valmedex.support.helper.extensions.onClickDebounce

class CommentExtrasBottomSheet : BaseBottomSheetFragment<CommentSheetBinding, CommentExtrasViewModel>() {
    var commentId: String = ""

    override fun doOnCreated() {
        isCancelable = true
        dataBinding.report.onClickDebounce(debouncer) {
            setResult(Activity.RESULT_OK, Intent().putExtra("RETURN", commentId))
            dismiss()
        }
    }

    override fun getArguments(arguments: Bundle) {
        // Falls back to an empty id when COMMENT_ID is absent, which matches the field's default.
        commentId = arguments.getString("COMMENT_ID", "")
    }

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_community_comment

    override fun getViewModelClass() = Pair(CommentExtrasViewModel::class.java, null)

    /**
     * The bottom-sheet dialog style.
     */
    override fun getTheme() = StyleResources.BottomSheetDialog
}
