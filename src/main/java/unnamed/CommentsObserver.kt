package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.community.comments.CommentsActivity
import com.valmedex.support.helper.extensions.android.hideKeyboard

/**
 * Observers of [CommentsActivity]. Kind 1 takes the result of a sent comment: once it succeeds the
 * input is cleared, the keyboard hidden and the list reloaded, so the sent comment shows; a failed
 * send keeps the typed comment.
 */
class CommentsObserver(val activity: CommentsActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                if ((value as? CallResult<*>)?.status?.isSuccess != true) return
                activity.dataBinding.comment.clearText()
                activity.hideKeyboard()
                activity.viewModel.refreshComments()
            }
        }
    }
}
