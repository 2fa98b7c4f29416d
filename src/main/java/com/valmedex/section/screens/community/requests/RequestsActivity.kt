/*
 * Lists incoming community connection requests in a paged, swipe-to-refresh list backed by
 * RequestsViewModel. doOnCreated resets the REQUESTS state and attaches the adapter both as its
 * paged observer and as the list's adapter. It then adds a scroll loader, starts the first fetch
 * and subscribes to the REQUESTS_EVENTS bus key. Row clicks either accept or reject through the
 * view model or open the sender's profile, and pull to refresh reloads the same key.
 */
package com.valmedex.section.screens.community.requests

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.PagedListLoader
import unnamed.R
import unnamed.ActionDispatcher3
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.ConnectionStrategy
import unnamed.ResourceIds
import unnamed.ViewStateObserver
import unnamed.RequestsBinding

class RequestsActivity : BaseActivity<RequestsBinding, RequestsViewModel>(), ErrorHandler {

    /**
     * Built on first access and shared by the paged observer and the RecyclerView, so both see one
     * instance.
     */
    val adapter by lazy {
        ActionDispatcher3(this, 11).invoke() as ConnectionStrategy
    }
    lateinit var resourcesHolder: ResourcesHolder
        @Inject set

    lateinit var callManager: CallManager
        @Inject set

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.refresh.setupSwipeToRefreshLayout(this, resourcesHolder)
        with(dataBinding.rvList) {
            val context = context
            // Vertical, not reversed, with horizontal scrolling switched off.
            layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

            // Adding only when no decoration exists keeps spacing from stacking if this runs again
            // on the same view.
            if (itemDecorationCount <= 0) {
                this.addItemDecoration(SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(this, 10F.dpInPx(context)))
            }
            this.clipChildren = false
        }
        // Runs before the observer is attached and the fetch starts, so both work on the reset
        // REQUESTS state.
        viewModel.resetStates(RequestsViewModel.REQUESTS)
        viewModel.apply {
            setPagedObserver(this@RequestsActivity, arrayOf(adapter), RequestsViewModel.REQUESTS)
            with(dataBinding.rvList) {
                // The loader needs the layout manager, which is set above, so the scroll listener
                // is always added here.
                this.layoutManager?.let {
                    this.addOnScrollListener(
                        PagedListLoader(it, this@RequestsActivity, 10)
                    )
                }
                adapter = this@RequestsActivity.adapter
            }
        }
        viewModel.fetchRequests()

        // Accepted or rejected requests leave the list.
        LiveDataBus.subscribe(REQUESTS_EVENTS, "", this, ViewStateObserver(this, 4))
    }

    override val viewContainer: View
        get() = dataBinding.container

    override val viewModelClass: Class<*>
        get() = RequestsViewModel::class.java

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // At 2.625 density, 10 dp is 26.25 px; with a 48 px bottom inset the list gets 74 px
        // bottom padding after toInt.
        val finalBottomInset = 10f.dpInPx(this) + bottomInset
        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
            topInset + this.actionBarSize().toInt()
        dataBinding.toolbar.setPadding(
            dataBinding.toolbar.paddingLeft,
            topInset,
            dataBinding.toolbar.paddingRight,
            dataBinding.toolbar.paddingBottom
        )
        dataBinding.rvList.setPadding(
            dataBinding.rvList.paddingLeft,
            dataBinding.rvList.paddingTop,
            dataBinding.rvList.paddingRight,
            finalBottomInset.toInt()
        )
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_community_requests
    }

    /**
     * Accept and delete run the request call, whose result event removes the row; any other tap
     * opens the profile.
     */
    fun onConnectionFailed(adapter: BaseListAdapter, position: Int, item: Any, type: Enum<*>) {
        // Throws ClassCastException for any item that is not a CommunityProfileModel.
        val profile = item as CommunityProfileModel
        when (type) {
            // The empty observers only activate the returned LiveData, bound to this activity's
            // lifecycle.
            ClickType.ACCEPT_REQUEST -> viewModel.acceptRequest(profile.id).observe(this) { }
            ClickType.DELETE_REQUEST -> viewModel.rejectRequest(profile.id).observe(this) { }
            else -> startActivity(callManager.communityProfile(this, profile.id))
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Home finishes the activity and still returns super's result; any other item id throws.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        internal const val REQUESTS_EVENTS = "ACTION_REQUEST"
        internal const val REQUEST_ID_PAYLOAD_KEY = "REQUEST_ID_PAYLOAD"
    }

    /**
     * The spinner stops right after the refresh is requested, without waiting for the reload.
     */
    override fun onRefresh() {
        viewModel.refresh(RequestsViewModel.REQUESTS)
        dataBinding.refresh.stopRefreshing()
    }
}
