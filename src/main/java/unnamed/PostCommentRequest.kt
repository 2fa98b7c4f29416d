package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.TextBody
import com.valmedex.support.helper.AppExecutors

/**
 * Adds a comment with the given text to a community post.
 */
class PostCommentRequest(
    val source: AccountRepository,
    val postId: String,
    val text: String,
    executors: AppExecutors,
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> =
        source.apiProvider.service.addPostComment(postId, TextBody(text))
}
