/*
 * Reacts to call-result updates on the report screen. While the call is loading it shows the
 * activity's loading indicator, and any other status hides the indicator and finishes the
 * activity. All three action branches are identical, so action does not change the outcome.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.community.report.ReportActivity

class ReportResultObserver(val activity: ReportActivity, val action: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // A null value or one that is not a CallResult throws here.
        with(data as CallResult<*>) {
            when (action) {
                0 -> {
                    if (status.isLoading) {
                        activity.showLoading()
                    } else {
                        activity.hideLoading()
                        // Finishing runs for every non-loading status, so the screen closes on
                        // failure as well as success.
                        activity.finish()
                    }
                }
                1 -> {
                    if (status.isLoading) {
                        activity.showLoading()
                    } else {
                        activity.hideLoading()
                        activity.finish()
                    }
                }
                else -> {
                    if (status.isLoading) {
                        activity.showLoading()
                    } else {
                        activity.hideLoading()
                        activity.finish()
                    }
                }
            }
        }
    }
}
