/*
 * Click listener that opens the privacy link in a browser when linkType is 0, and the terms link
 * for any other value, starting what openBrowser returns from the subscriptions activity.
 */
package unnamed

import android.view.View
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity
import com.valmedex.support.helper.extensions.android.start

class LegalLinkClickListener(
    private val activity: SubscriptionsActivity,
    private val linkType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (linkType) {
            0 -> with(activity) {
                callManager.openBrowser(getString(R.string.privacy_link)).start(this)
            }

            else -> with(activity) {
                callManager.openBrowser(getString(R.string.terms_link)).start(this)
            }
        }
    }
}
