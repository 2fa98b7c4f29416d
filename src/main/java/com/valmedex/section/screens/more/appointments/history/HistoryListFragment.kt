/*
 * Shows a paged, swipe-to-refresh list of appointments from the history view model, filtered by a
 * CategoryType taken from the fragment arguments. newInstance stores the type, getArguments turns
 * it back into an enum, and every view model call passes that type, mostly as its name.
 * doOnCreated wires the list in order: reset state, observe paged data into the adapter, add a
 * scroll listener that asks for more pages, attach the adapter, then fetch. Card clicks log an
 * analytics event through the inner helper and open the detail screen; load states fill the shared
 * empty and error views.
 */
package com.valmedex.section.screens.more.appointments.history

import android.app.Application
import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.section.screens.more.appointments.adapter.AppointmentListAdapter
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.extensions.android.putEnum
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsParameter
import unnamed.ApiErrorResponse
import unnamed.AppLogger
import unnamed.BaseFragment
import unnamed.BaseListAdapter
import unnamed.BoundaryCallbackBase
import unnamed.ClickType
import unnamed.DrawableResourceIds
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.FragmentListBinding
import unnamed.LoadState
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.StateLayoutBinding as ViewDataBindingBase2

/**
 * Also acts as the swipe layout's refresh listener (imported under another name), since
 * doOnCreated passes this fragment to setupSwipeToRefreshLayout.
 */
class HistoryListFragment :
    BaseFragment<FragmentListBinding, AppointmentsHistoryViewModel>(), ErrorHandler {

    override val viewContainer: SwipeRefreshLayout
        get() = dataBinding.container

    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var bundle: Bundle

    /**
     * Lazy, and an inner class, so it can reach the fragment's analytics, viewModel and injected
     * bundle when the first card is clicked.
     */
    private val appointmentsHistoryListAnalyticsBehaviour by lazy {
        AppointmentsHistoryAnalyticsBehaviour()
    }

    inner class AppointmentsHistoryAnalyticsBehaviour {
        fun logEvent(event: AnalyticsParameter, data: Bundle) {
            AppLogger.tree.debug("Logged event ${event.value}\n with data: $data")
            analytics.logEvent(event.value, data)
        }

        /**
         * A null event name logs nothing; a null bundle is passed through as is.
         */
        fun logEvent(eventName: String?, bundle: Bundle?) {
            eventName?.let { analytics.logEvent(it, bundle) }
        }

        fun logCardClickEvent(cardName: String) {
            // The injected bundle is reused for every event, so it is cleared first to keep keys
            // from an earlier event out of this one.
            bundle.apply {
                clear()

                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                    cardName
                )

                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value
                )

                putString(
                    AnalyticsParameter.PARAMETER_USER_ID.value,
                    viewModel.gtmUserId
                )

                putString(
                    AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                    ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                )

                putString(
                    AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                    ScreenArea.FEATURE_TOPIC_APPOINTMENTS_HISTORY.value
                )

                putString(
                    AnalyticsParameter.PARAMETER_FEATURE.value,
                    ScreenArea.FEATURE_MORE.value
                )
            }.run {
                logEvent(AnalyticsParameter.EVENT_GENERIC_CARD_CLICK, this)
            }
        }
    }


    val fragmentTitle: Int = -1


    /**
     * Stays ALL unless getArguments finds a stored ordinal of zero or more.
     */
    private var type = CategoryType.ALL

    private val groupsAdapter: AppointmentListAdapter by lazy {
        // Built on first access, which is the setPagedObserver call in doOnCreated, so dataBinding
        // must already exist.
        return@lazy with(dataBinding.rvList) {
            AppointmentListAdapter(
                this,
                ::onClickItem,
                ::stateErrors
            )
        }
    }

    private fun processRemoteError(error: ApiErrorResponse?): String? {
        // A serverError of 1 wins over any details. With no payload the result is null. An empty
        // detail list gives the generic body. Otherwise each detail is followed by a newline, e.g.
        // details "A" and "B" give "A\nB\n".
        return if (error != null && error.serverError == 1)
            getString(StringResources.stateful_error_title)
        else
            error?.error?.run {
                if (this.error.isEmpty()) {
                    getString(StringResources.error_generic_body)
                } else {
                    val errorMessage = StringBuilder()
                    this.error.forEach { t ->
                        errorMessage.append(t.details).append("\n")
                    }
                    errorMessage.toString()
                }
            }
    }

    /**
     * Only a binding of the state-layout type is filled in; any other binding is left as it is.
     * Both the empty and error views are set on every call, whatever the load state.
     */
    private fun stateErrors(
        adapter: BaseListAdapter,
        binding: ViewDataBinding,
        error: LoadState?,
        clickType: ClickType
    ) {
        (binding as? ViewDataBindingBase2)?.run {
            emptyIcon.setImageResource(DrawableResourceIds.img_appointments_new)
            emptyTitle.text = getString(StringResources.no_history_appointments_title)
            emptyText.text = getString(StringResources.no_history_appointments_description)
            errorIcon.setImageResource(DrawableResourceIds.img_appointments_new)
            errorTitle.text = getString(StringResources.error_generic_title)
            errorText.text = processRemoteError(error?.payload)
        }
    }

    override fun doOnCreated() {
        with(dataBinding) {
            container.setupSwipeToRefreshLayout(this@HistoryListFragment, resourcesHolder)
            rvList.apply {
                layoutManager = object :
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    ) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                // Adds the 4dp spacing only when the list has no decoration yet, so running this
                // again on the same list does not stack the gaps.
                if (itemDecorationCount <= 0) {
                    addItemDecoration(
                        SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(
                            rvList,
                            4f.dpInPx(context)
                        )
                    )
                }
                clipChildren = false
                // Resets paging state for this type before the observer is set and the first fetch
                // is made.
                viewModel.resetStates(type.name)
            }

            viewModel.setPagedObserver(
                this@HistoryListFragment.viewLifecycleOwner,
                arrayOf(groupsAdapter),
                type.name
            )

            val layoutManager = rvList.layoutManager

            if (layoutManager != null) {
                rvList.addOnScrollListener(
                    object : BoundaryCallbackBase(layoutManager) {
                        // More pages are requested only when the adapter allows it for the current
                        // connection state.
                        override fun canLoad(): Boolean =
                            groupsAdapter.canLoad(hasConnection)

                        override fun isLastPage(): Boolean =
                            viewModel.isLastPage(type.name)

                        override fun loadMoreItems() = viewModel.loadMore(type.name)

                        override fun loadXItemsSooner(): Int = 5
                    }
                )
            }

            // The adapter is attached only after the observer and scroll listener are set; the
            // first page is then requested for the enum type.
            rvList.adapter = groupsAdapter
            viewModel.fetchMyHistoryAppointments(type)
        }

    }

    override fun getArguments(arguments: Bundle) {
        // ORDINAL_EMPTY is the default when the key is missing, so it falls below ORDINAL_MIN and
        // selects ALL.
        val typeOrdinal = arguments.getInt(
            TYPE,
            ORDINAL_EMPTY
        )
        // An explicitly stored null value falls back to ALL, as a missing one does
        type = when {
            // The stored Int is used as an index into CategoryType.values(), so it must be an
            // ordinal that newInstance wrote.
            typeOrdinal >= ORDINAL_MIN -> CategoryType.values()[typeOrdinal]
            else -> CategoryType.ALL
        }
    }

    override fun getViewModelClass(): Pair<Class<AppointmentsHistoryViewModel>, FragmentActivity> =
        AppointmentsHistoryViewModel::class.java to requireActivity()

    override fun insetRules(insets: WindowInsetsCompat) {
        // The bottom padding is the system bar inset plus 10dp. For example, a 48px bar at density
        // 2 gives 48 + 20 = 68px; toInt drops any fraction.
        val additionalPadding: Float = (
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom.toFloat() +
                        10.0f.dpInPx(requireContext()))
        dataBinding.rvList.setPadding(
            dataBinding.rvList.paddingLeft,
            dataBinding.rvList.paddingTop,
            dataBinding.rvList.paddingRight,
            additionalPadding.toInt()
        )
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.fragment_list
    }

    /**
     * Only CARD clicks do anything; every other click type is ignored.
     */
    internal fun onClickItem(adapter: BaseListAdapter, index: Int, item: Any, clickType: Enum<*>) {
        when (clickType) {
            ClickType.CARD -> {
                (item as AppointmentModel).let {
                    // The card name is "category, name, status", lowercased with Locale.ROOT so
                    // the device language does not change the letters. For example, category
                    // "Cardiology", no name and status "Done" give "cardiology, -, done".
                    appointmentsHistoryListAnalyticsBehaviour.logCardClickEvent(
                        (it.professional.category.value.lowercase(
                            Locale.ROOT
                        )).plus(
                            ", "
                        ).plus(
                            it.professional.name?.lowercase(
                                Locale.ROOT
                            ) ?: "-"
                        ).plus(
                            ", "
                        ).plus(
                            it.status.value.lowercase(Locale.ROOT)
                        )
                    )
                }
                // The detail screen is opened with the HISTORY origin after the analytics event is
                // logged.
                startActivity(
                    callManager.openAppointmentDetailActivity(
                        requireContext(),
                        item,
                        AppointmentDetailActivity.AppointmentsDetailOrigin.HISTORY
                    )
                )
            }
        }

    }

    /**
     * The spinner is hidden as soon as the refresh call returns, not when new data arrives.
     */
    override fun onRefresh() {
        viewModel.refresh(type.name)
        dataBinding.container.stopRefreshing()
    }

    companion object {
        private const val TYPE = "TYPE"

        private const val ORDINAL_MIN = 0
        private const val ORDINAL_NO_VALUE = -1
        private const val ORDINAL_EMPTY = -2
        /**
         * The type is stored under TYPE, the same key that getArguments later reads back as an Int
         * ordinal.
         */
        fun newInstance(type: CategoryType) =
            HistoryListFragment().apply {
                val bundle = Bundle()
                bundle.putEnum(TYPE, type)
                arguments = bundle
            }
    }
}
