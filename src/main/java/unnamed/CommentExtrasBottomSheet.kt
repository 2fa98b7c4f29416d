package unnamed

import android.os.Bundle

import com.valmedex.section.dialog.community.comment_extras.CommentExtrasViewModel
import com.valmedex.support.helper.extensions.onClickDebounce

class CommentExtrasBottomSheet : BaseBottomSheetDialog<CommentSheetBinding, CommentExtrasViewModel>() {
    /**
     * Stays empty when the COMMENT_ID argument is missing.
     */
    var commentId: String = ""

    override fun doOnCreated() {
        setCancelable(true)
        // Report clicks go through the shared debouncer, so rapid repeated taps do not fire the
        // action more than once.
        dataBinding.report.onClickDebounce(debouncer, action = CardClickLambda(this, 15))
    }

    override fun getArguments(arguments: Bundle) {
        commentId = arguments.getString("COMMENT_ID", "")
    }

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_community_comment

    override fun viewModelClass(): Class<CommentExtrasViewModel> = CommentExtrasViewModel::class.java

    /**
     * The first value is 0, paired with the bottom-sheet dialog style.
     */
    override fun dialogStyle(): Pair<Int, Int> = Pair(0, StyleResources.BottomSheetDialog)
}
