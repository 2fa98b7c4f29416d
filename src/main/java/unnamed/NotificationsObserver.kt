package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.DataModel
import com.valmedex.section.screens.notifications.NotificationsActivity
import com.valmedex.support.helper.extensions.showCondition

class NotificationsObserver(
    @JvmField val activity: NotificationsActivity,
    @JvmField val mode: Int
) : Observer<CallResult<*>> {
    override fun onChanged(result: CallResult<*>) {
        when (mode) {
            // Mode 0 drives the follow-requests banner. It is shown only when the returned list is
            // non-empty, and the count is the list's size (FetchRequestsTask hands over the
            // unpaged list itself, without the DataModel and its meta).
            0 -> {
                val status = result.status
                if (!status.isLoading && status.isSuccess) {
                    val requests = result.data!! as Collection<*>
                    val followRequests = (activity.dataBinding as NotificationsBinding).followRequests
                    followRequests.showCondition(!requests.isEmpty())
                    val countLabel = (activity.dataBinding as NotificationsBinding).followRequestsCount
                    countLabel.setText(
                        activity.getString(AppStrings.explore_category_amount_label, requests.size)
                    )
                }
            }
            else -> {
                val status = result.status
                if (!status.isLoading) {
                    if (status.isSuccess) {
                        activity.hideLoading()
                        ((activity.dataBinding as NotificationsBinding).viewPager.adapter as FragmentListAdapter).searchFragments()
                    } else {
                        activity.hideLoading()
                    }
                }
            }
        }
    }
}
