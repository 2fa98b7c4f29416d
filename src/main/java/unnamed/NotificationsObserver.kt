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
            // non-empty, and the count shows 0 when meta or total is missing.
            0 -> {
                val status = result.status
                if (!status.isLoading && status.isSuccess) {
                    val model = result.data!! as DataModel<*>
                    val followRequests = (activity.dataBinding as NotificationsBinding).followRequests
                    followRequests.showCondition(!(model.data as Collection<*>).isEmpty())
                    val countLabel = (activity.dataBinding as NotificationsBinding).followRequestsCount
                    countLabel.setText(
                        activity.getString(AppStrings.explore_category_amount_label, model.meta?.total ?: 0)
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
