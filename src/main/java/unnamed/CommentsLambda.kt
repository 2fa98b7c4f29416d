package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.community.comments.CommentsActivity
import unnamed.AdapterEventRouter as CommentsAction
import unnamed.ItemListBinding as ActivityCommentsBinding

class CommentsLambda(val activity: CommentsActivity, val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val comments: RecyclerView = (activity.dataBinding as ActivityCommentsBinding).comments
                // The adapter is built on the binding's comments list, with actions 4 and 5 as its
                // callbacks.
                return CommunityCommentsAdapter(
                    comments,
                    CommentsAction(activity, 4),
                    CommentsAction(activity, 5)
                )
            }

            1 -> {
                // Trims spaces and control characters, then swaps straight quotes for typographic ones.
                val inputComment = (activity.dataBinding as ActivityCommentsBinding).commentInput.text.trim { it <= ' ' }
                val id = activity.postId
                ApiCallHandler.observe(
                    activity.viewModel.sendComment(id, inputComment.replace("\"", "“")),
                    activity,
                    CommentsObserver(activity, 1)
                )
                return Unit
            }

            else -> {
                // Any type other than 0 or 1 retries loading comments.
                activity.viewModel.retryComments()
                return Unit
            }
        }
    }
}

/** The comments list, by the name this class uses. */
private val ActivityCommentsBinding.comments get() = recyclerView

/** The comment input, by the name this class uses. */
private val ActivityCommentsBinding.commentInput get() = comment
