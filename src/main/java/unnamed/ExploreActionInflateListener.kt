/*
 * Once the stub inflates, binds the inflated view and stores the binding on the activity for
 * explore areas with ordinal 3 or 4.
 */
package unnamed

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import com.valmedex.section.screens.explore.base.BaseExploreActionActivity

/**
 * Initialize the activity binding for each type of explore detail
 */
class ExploreActionInflateListener(private val activity: BaseExploreActionActivity<*>) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        // Every other area leaves the activity with a null binding.
        activity.viewDataBinding = when (activity.exploreArea.ordinal) {
            3 -> DataBindingUtil.bind(inflated)
            4 -> DataBindingUtil.bind(inflated)
            else -> null
        }
    }
}
