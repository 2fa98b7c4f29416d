package unnamed

import android.view.View

/**
 * A merged click listener; [kind] picks the branch and [target] is the screen that built it.
 * 5: the cloud toggle survey page's secondary button, which leaves the page through its completion
 * callback without an answer.
 */
class ViewClickListener private constructor(val kind: Int, val target: Any?, val view: View?) : View.OnClickListener {

    constructor(page: CloudToggleSurveyPage, kind: Int) : this(kind, page, null)

    override fun onClick(clicked: View?) {
        when (kind) {
            5 -> (target as CloudToggleSurveyPage).run {
                debounceTimer?.debounceRunFirst { completionCallback?.invoke() }
            }
            else -> throw IllegalArgumentException("Unknown ViewClickListener kind $kind")
        }
    }
}
