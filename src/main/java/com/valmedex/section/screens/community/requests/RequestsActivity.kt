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
import unnamed.RequestsAdapter
import unnamed.RequestsBinding

class RequestsActivity : BaseActivity<RequestsBinding, RequestsViewModel>(), ErrorHandler {

    private val adapter by lazy {
        RequestsAdapter(this::onLoginItemClicked, this::onLoginActionClicked, debouncer)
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
            layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

            if (itemDecorationCount <= 0) {
                this.addSectionSpacing(context, HORIZONTAL, 10F, SpaceItemDecorations)
            }
            this.clipChildren = false
        }
        viewModel.resetStates(RequestsViewModel.REQUESTS)
        viewModel.apply {
            setPagedObserver(this@RequestsActivity, arrayOf(adapter), RequestsViewModel.REQUESTS)
            with(dataBinding.rvList) {
                this.layoutManager?.let {
                    this.addOnScrollListener(
                        PagedListLoader(it, this@RequestsActivity)
                    )
                }
                adapter = this@RequestsActivity.adapter
            }
        }
        viewModel.fetchRequests()

        LiveDataBus.subscribe(REQUESTS_EVENTS, "", this) {
            val action = Request.from(it)
            when (action) {

                Request.LoginPayloadValues.REFRESH -> {
                    viewModel.fetchRequests()
                }
                Request.LoginPayloadValues.CHAT -> {
                    callManager.openChat(
                        recipientId = it.getStringExtra(REQUEST_ID_PAYLOAD_KEY).orEmpty(),
                        loggedUserId = getLoggedUserId() ?: "",
                        chatTopic = "",
                        roomId = null
                    )
                }
                else -> {}
            }
        }
    }

    override fun getViewContainer(): View {
        return dataBinding.container
    }

    override fun getViewModelClass(): Class<*> {
        return RequestsViewModel::class.java
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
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
        return R.layout.activity_community_requests
    }

    private fun onLoginItemClicked(item: Any, binding: ViewDataBinding, adapterPosition: Int) {
        when (item) {
            is CommunityProfileModel -> {
                callManager.openMidwifeProfile(item.id)
            }
        }
    }

    private fun onLoginActionClicked(item: Any, binding: ViewDataBinding, adapterPosition: Int) {
        when (item) {
            is ActionRequest -> when (item.action) {
                LoginActions.ACCEPT -> {
                    viewModel.findIndexAndObject(item.id) { index, item ->
                        observeOnce(viewModel.acceptRequest(item.id)) {
                            when (it) {
                                is Resource.Success -> viewModel.removeObject(index)
                                else -> viewModel.replaceObject(index, item)
                            }
                            viewModel.update()
                        }
                    }
                }
                LoginActions.REJECT -> {
                    viewModel.findIndexAndObject(item.id) { index, item ->
                        observeOnce(viewModel.rejectRequest(item.id)) {
                            when (it) {
                                is Resource.Success -> viewModel.removeObject(index)
                                else -> viewModel.replaceObject(index, item)
                            }
                            viewModel.update()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        finish()
    }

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

    override fun onRefresh() {
        viewModel.refresh(RequestsViewModel.REQUESTS)
        dataBinding.refresh.stopRefreshing()
    }
}
