/*
 * Shows a paged, swipe-to-refresh list of notifications for one NotificationType taken from the
 * arguments. getArguments sets type before doOnCreated uses it to reset state, register the
 * adapter as the paged observer, attach scroll paging and start the first fetch. Refresh and
 * search both reload that same type through the view model.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.valmedex.section.screens.notifications.VerticalOnlyLayoutManager
import com.valmedex.section.screens.notifications.NotificationsViewModel
import com.valmedex.section.widgets.community.SearchableFragment
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

class NotificationsListFragment : BaseFragment<FragmentSearchableListBinding, NotificationsViewModel>(), SearchableFragment, ErrorHandler {
    lateinit var resourcesHolder: ResourcesHolder
    lateinit var callManager: CallManager

    /**
     * Starts as GENERAL until getArguments replaces it, and every view-model call is keyed on
     * type.name.
     */
    var type = NotificationType.GENERAL

    /**
     * Lazy creation keeps one adapter instance, shared by the paged observer and the RecyclerView.
     */
    val notificationsAdapter by lazy { NotificationsAdapter(this) }

    override fun onRefresh() {
        viewModel.refresh(type.name)
        // The spinner is stopped right away rather than when the reload finishes.
        dataBinding.container.stopRefreshing()
    }

    override fun getViewModelClass() = NotificationsViewModel::class.java to baseActivity
    override val viewContainer: View get() = dataBinding.container
    override fun layoutToInflate(): Int = R.layout.fragment_community_searchable_list

    override fun getArguments(arguments: Bundle) {
        // Negative values, including the -2 default for a missing key, map to GENERAL, and
        // non-negative values index NotificationType.values().
        val ordinal = arguments.getInt(KEY_TYPE, -2)
        val value = when {
            ordinal >= 0 -> NotificationType.values()[ordinal]
            else -> NotificationType.GENERAL
        }
        type = value
    }

    override fun doOnCreated() {
        dataBinding.run {
            container.setupSwipeToRefreshLayout(this@NotificationsListFragment, resourcesHolder)
            rvList.run {
                layoutManager = VerticalOnlyLayoutManager(1, false)
                // The spacing decoration is added only when none exists, so rebuilding the view
                // does not stack spacing.
                if (itemDecorationCount <= 0) {
                    StringUtils.addSectionSpacing(this, "getContext(...)", 10f, SpaceItemDecorations.Companion, this)
                }
                clipChildren = false
            }
        }
        viewModel.resetStates(type.name)
        viewModel.setPagedObserver(viewLifecycleOwner, arrayOf<ListItemBinder>(notificationsAdapter), type.name)
        dataBinding.rvList.run {
            // Scroll paging needs a layout manager, which the block above has just set.
            layoutManager?.let { ll -> addOnScrollListener(PagedListLoader(ll, this@NotificationsListFragment, 7)) }
            adapter = notificationsAdapter
        }
        viewModel.fetchNotifications(type)
    }

    override fun insetRules(insets: WindowInsetsCompat) {
        // Bottom padding is 10 passed through dpInPx plus the system-bar bottom inset. For
        // example, 30 px plus a 48 px inset gives 78 px, so the last item clears the bar.
        val systemBarsHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom.toFloat()
        val bottomPadding = 10f.dpInPx(requireContext()) + systemBarsHeight
        dataBinding.rvList.run {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding.toInt())
        }
    }

    override fun search() {
        viewModel.refresh(type.name)
    }

    companion object {
        private const val KEY_TYPE = "TYPE"
    }
}
