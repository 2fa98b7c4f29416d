package unnamed

import android.app.Activity

/**
 * One Runnable class for several posted actions; [id] picks the branch, [target] is what the
 * poster hands over.
 */
class PostedRecyclerAction(val target: Any?, val id: Int) : Runnable {

    override fun run() {
        when (id) {
            // Closes the dislikes screen once its saved message has shown.
            26 -> (target as Activity).finish()
        }
    }
}
