/*
 * Shows a body-measurement history as a vertical list inside a swipe-refresh container, and sets
 * up the host activity's toolbar. getArguments stores metricsModel and the title, and toolbarRules
 * later reads that title. doOnCreated builds the list in a fixed order: decorations, reset of the
 * view model's HISTORY state, the paged observer, the scroll loader and then the adapter. Each
 * onStart calls refreshData, which fills the adapter from the view model. resourcesHolder must be
 * set before doOnCreated runs, because the swipe setup and the lazy adapter both read it.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.common.MetricsModel
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsViewModel
import com.valmedex.section.widgets.afm.OnBackPressedListener
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

class BodyMeasurementsListFragment : BaseFragment<FragmentProfileBodyMeasurementsListBinding, BodyMeasurementsViewModel>(), ErrorHandler, ResultListener3<Pair<*, *>>, OnBackPressedListener, DialogResultListener {

    /**
     * Lazy alias for this, so the fragment can be passed as owner or listener where a with-block
     * changes what this means.
     */
    private val fragment by lazy { this }
    /**
     * The cast happens on first access, so a host activity that is not a MainNavigationActivity
     * throws ClassCastException there.
     */
    private val navigationActivity by lazy { baseActivity as MainNavigationActivity }
    lateinit var resourcesHolder: ResourcesHolder
    private val menu by lazy { BodyMeasurementsMenu(this) }
    var metricsModel: MetricsModel? = null
    private var title = ""
    /**
     * Built on first access with the navigation activity, this fragment and resourcesHolder.
     */
    val adapter by lazy { BodyMeasurementsAdapter(navigationActivity, fragment, resourcesHolder) }
    private var pendingDialogId: Int? = null

    // Results are not handled on this screen.
    override fun onResult(result: Pair<*, *>) {
    }

    override fun doOnCreated() {
        dataBinding.container.setupSwipeToRefreshLayout(fragment, resourcesHolder)
        with(dataBinding.recyclerView) {
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {}
            // Decorations are added only when none are present, so a second run on the same
            // RecyclerView does not stack them and double the spacing.
            if (itemDecorationCount <= 0) {
                addItemDecoration(SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(this, 20f.dpInPx(context)))
                addItemDecoration(SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 8f.dpInPx(context)))
            }

            clipChildren = false
            // The HISTORY state is reset before the paged observer is attached, then the loader
            // and the adapter are added.
            viewModel.resetStates(viewModel.HISTORY)
            viewModel.setPagedObserver(fragment, arrayOf(this@BodyMeasurementsListFragment.adapter), viewModel.HISTORY)
            // Inside run, this is the layout manager, so the loader gets the layout manager along
            // with this fragment.
            layoutManager?.run { addOnScrollListener(PagedListLoader(this, this@BodyMeasurementsListFragment, 1)) }
            // The qualifier is needed because inside with, a plain adapter means
            // RecyclerView.adapter; this assigns the fragment's lazy adapter to it.
            adapter = this@BodyMeasurementsListFragment.adapter
        }
    }

    /**
     * A missing TITLE key keeps the empty title; a present key with a null value becomes the text
     * "null" through the string template.
     */
    override fun getArguments(arguments: Bundle) {
        if (arguments.containsKey("METRIC_ID")) {
            metricsModel = AndroidCompatUtils.getParcelableCompat(arguments, "METRIC_DATA", MetricsModel::class.java)
        }
        if (arguments.containsKey("METRIC_ID")) {
            arguments.getString("METRIC_ID")
        }
        if (arguments.containsKey("TITLE")) title = "${arguments.getString("TITLE")}"
    }

    override val viewContainer: View get() = dataBinding.container

    override fun getViewModelClass() = Pair(BodyMeasurementsViewModel::class.java, baseActivity)

    override fun layoutToInflate() = R.layout.fragment_profile_body_measurements_list

    override fun onBackPressed() = true

    /**
     * Only a cancelled result clears pendingDialogId; other result codes leave it as it was.
     */
    override fun onDialogResult(dialogId: Int, resultCode: Int, data: Intent) {
        if (resultCode == Activity.RESULT_CANCELED && pendingDialogId != null) {
            pendingDialogId = null
        }
    }

    /**
     * A pull only hides the spinner; the list is reloaded on each onStart through refreshData.
     */
    override fun onRefresh() {
        dataBinding.container.stopRefreshing()
    }
    override fun onStart() {
        super.onStart()
        refreshData()
    }
    /**
     * Replaces the adapter's whole list with the view model's measurementHistoryListMock.
     */
    override fun refreshData() {
        adapter.setList(viewModel.measurementHistoryListMock)
    }
    /**
     * Depends on title from getArguments; menu clicks go to the listener of the lazily built
     * BodyMeasurementsMenu.
     */
    override fun toolbarRules() {
        with(navigationActivity) {
            setToolbarTitle(this@BodyMeasurementsListFragment.title)
            showToolbarMenu(true)
            setMenuAction(Pair(R.menu.body_measure_menu, menu.listener))
            setToolbarColor(R.color.background01)
        }
    }
}
