/*
 * Shows the user's appointments as a paged, vertically scrolling list inside a swipe-to-refresh
 * container, with toolbar actions for back and history and a button that opens the
 * request-appointment screen. On creation the toolbar is set up, then MyAppointmentsBehaviour
 * wires the list, paging callback and button, and a first fetch is issued; every resume and every
 * swipe triggers another fetch through the view model. Three lazily created inner helpers split
 * the work into view binding, network calls and analytics. Each analytics event clears the one
 * injected Bundle and refills it, so events never carry over keys from the previous one.
 */
package com.valmedex.section.screens.more.appointments

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.appointments.adapter.AppointmentListAdapter
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject
import unnamed.AnalyticsParameter
import unnamed.BaseListAdapter
import unnamed.BoundaryCallbackBase
import unnamed.ClickType
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.AppLogger
import unnamed.MenuIds
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as SwipeRefreshNotifier
import unnamed.ActivityAppointmentsBinding
import unnamed.ToolbarNavigator
import unnamed.ViewIds
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6

class AppointmentsActivity: BaseActivity<ActivityAppointmentsBinding, AppointmentsViewModel>(), SwipeRefreshNotifier {

    private val mContext by lazy { this }

    @Inject lateinit var callManager: CallManager
    /**
     * Shared, mutable Bundle: the analytics helpers clear and refill it for every event, and
     * actionHistory also hands it to the history screen launch.
     */
    @Inject lateinit var bundle: Bundle
    @Inject lateinit var resourcesHolder: ResourcesHolder
    @Inject lateinit var toolbarBackHelper: ToolbarNavigator

    /*
    * Private values
    * */
    private val activityTitle = StringResources.appointments_title
    /**
     * Hands the base class the swipe-refresh layout as the screen's container view.
     */
    override val viewContainer: SwipeRefreshLayout
        get() = dataBinding.srlAppointmentsContainer

    private fun setupToolbar() {
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setTitle(activityTitle)

        // Back navigation is delegated to the injected navigator, which gets the debouncer and
        // onBackOptionSelection so the back tap can be logged.
        toolbarBackHelper.configureToolbar(
                true,
                supportActionBar,
                dataBinding.toolbar,
                debouncer,
                mContext,
                onBackOptionSelection
        )

        changeToolbarBackgroundColor(ColorResources.background01)
    }

    /**
     * A null colour falls back to background01, so the toolbar always gets a colour resolved
     * against its own context.
     */
    private fun changeToolbarBackgroundColor(@ColorRes targetColor: Int? = null) {
        dataBinding.toolbar.setBackgroundColor(targetColor?.let {
            ContextColors.getColor(dataBinding.toolbar.context, it)
        } ?: ContextColors.getColor(dataBinding.toolbar.context, ColorResources.background01))
    }

    /**
     * Only logs the back tap to analytics; the navigation itself is left to toolbarBackHelper.
     */
    private val onBackOptionSelection: () -> Unit = {
        appointmentsAnalyticsBehaviour.logElementClickEvent(
            eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
            elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
            elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
            screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
    }

    /*
    * Adapter
    */
    private val appointmentsAdapter by lazy { AppointmentListAdapter(dataBinding.rvAppointments, ::onAppointmentSelection) }

    /**
     * Only card taps are handled: the item is cast to AppointmentModel, logged, and its detail
     * screen is opened with the LIST origin. Other click types are ignored.
     */
    private fun onAppointmentSelection(adapter: BaseListAdapter, position: Int, item: Any?, notificationType: Enum<*>) {
        // Analytics card name: category, professional name, status
        if (notificationType == ClickType.CARD) {
            val model = item as AppointmentModel
            // Card name is built as "category, name, status" in lower case; for example category
            // Dentist, a null professional name and status Pending give "dentist, -, pending".
            appointmentsAnalyticsBehaviour.logCardClickEvent(
                    "${model.professional.category.value.lowercase()}, " +
                    "${model.professional.name?.lowercase() ?: "-"}, " +
                    model.status.value.lowercase()
            )
            callManager.openAppointmentDetailActivity(mContext, model, AppointmentDetailActivity.AppointmentsDetailOrigin.LIST)
                    .start(mContext)
        }
    }


    //***************************************************+

    override val viewModelClass: Class<AppointmentsViewModel>
        get() = AppointmentsViewModel::class.java

    override fun layoutToInflate() = ResourceIds.activity_appointments

    /**
     * Keeps the container's current left and right padding and replaces only top and bottom with
     * the system-bar insets, so the list clears the status and navigation bars.
     */
    override fun insetRules(v: View, insets: gz6) {
        val paddingStart = dataBinding.srlAppointmentsContainer.paddingLeft
        val paddingEnd = dataBinding.srlAppointmentsContainer.paddingRight

        // WINDOW INSETS - system bars applied as top and bottom padding
        val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dataBinding.srlAppointmentsContainer.setPadding(
            paddingStart,
            systemWindowInsets.top,
            paddingEnd,
            systemWindowInsets.bottom
        )
    }

    /**
     * Order matters: the toolbar and list must be bound, and the paged observer registered, before
     * onRefresh asks the view model for data.
     */
    override fun doOnCreated() {
        // Configure toolbar
        setupToolbar()
        myAppointmentsBehaviour.bindAppointments()
        onRefresh()
    }

    //*****************************************************+
    override fun onBackPressed() {
        // Closes the screen directly instead of calling the superclass.
        finish()
    }

    // Toolbar menu options
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Clearing first stops the history item from being added twice if the menu is created
        // again.
        menu?.clear()
        menuInflater.inflate(MenuIds.appointments_history_toolbar, menu)
        return true
    }

    /**
     * Maps a menu item id to its action; only the history item does anything, after logging the
     * tap, and every other id is ignored.
     */
    val historyCallback: (Int) -> Unit = { id ->
        when(id) {
            ViewIds.toolbar_history -> {
                appointmentsAnalyticsBehaviour.logElementClickEvent(
                    eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SHOW_HISTORY.value,
                    elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_HISTORY.value,
                    elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                actionHistory()
            }
            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so all toolbar menu selections count as handled here.
        historyCallback(item.itemId)
        return true
    }

    /**
     * Checks that some activity can handle the history intent before starting it, so a missing
     * target is logged instead of raising an exception.
     */
    val actionHistory = {
        val intent = callManager.openAppointmentsHistoryActivity(mContext, bundle)
        if (intent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(intent, bundle)
        } else {
            AppLogger.log("No intent possible with provided Appointments History link.")
        }
    }

    //#################################################################
    //**************************ACTION INTERFACE********************************
    //#################################################################

    // Swipe to refresh
    override fun onRefresh() {
        // The refresh spinner is stopped as soon as the request is issued, not when the data
        // arrives.
        appointmentsNetworkBehaviour.fetchMyAppointments()
        dataBinding.srlAppointmentsContainer.stopRefreshing()
    }

    /**
     * Fetch data when activity resumes
     * */
    override fun onResume() {
        super.onResume()
        // Refetches each time the screen returns to the foreground, so changes made on the detail
        // or request screens show up.
        this@AppointmentsActivity.onRefresh()
    }

    private val myAppointmentsBehaviour by lazy { MyAppointmentsBehaviour() }
    /**
     * Binds the list, the paging scroll listener and the call-to-action button; it must run before
     * any fetch so results reach the adapter.
     */
    inner class MyAppointmentsBehaviour {
        internal fun bindAppointments() {

            // Bind swipe refresh layout
            dataBinding.srlAppointmentsContainer.setupSwipeToRefreshLayout(mContext, resourcesHolder)
            // Vertical layout manager that refuses horizontal scrolling.
            val layoutManager = dataBinding.rvAppointments.run { object : LinearLayoutManager(context, VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            } }
            with(dataBinding) {

                with(rvAppointments) {
                    this.layoutManager = layoutManager

                    // bindAppointments can run more than once, so the 4dp spacing decoration is
                    // added only while the list has none; without the check the spacing would
                    // stack.
                    if (itemDecorationCount <= 0) { // Adjust padding, only once
                        val decorationSpace = 4f.dpInPx(context)

                        val cardDecoration = SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(dataBinding.rvAppointments, decorationSpace)

                        this.addItemDecoration(cardDecoration)
                    }

                    // Others
                    clipChildren = false
                }


            }


            // Reset stored observers
            viewModel.resetStates(viewModel.APPOINTMENTS)
            // Set default observer
            viewModel.setPagedObserver(mContext, arrayOf(appointmentsAdapter), viewModel.APPOINTMENTS)

            // Paging callback: it asks for more when the adapter allows it given hasConnection and
            // the view model says the APPOINTMENTS page is not the last, then calls loadMore. The
            // layout manager was set just above, so this is not null in practice.
            val bcb = dataBinding.rvAppointments.layoutManager?.let { base ->
                object : BoundaryCallbackBase(base) {
                    // Value 5 is passed to the base class as how many items ahead of the end to
                    // start loading.
                    override fun loadXItemsSooner(): Int = 5
                    override fun canLoad(): Boolean {
                        return appointmentsAdapter.canLoad(hasConnection)
                    }
                    override fun isLastPage(): Boolean {
                        return viewModel.isLastPage(viewModel.APPOINTMENTS)
                    }
                    override fun loadMoreItems() {
                        // Request data
                        viewModel.loadMore(viewModel.APPOINTMENTS)
                    }
                }
            }

            // Bind Adapter
            dataBinding.rvAppointments.run {
                // Registered as a scroll listener so scrolling toward the end drives loading of
                // the next page.
                bcb?.let { addOnScrollListener(it) }
                adapter = appointmentsAdapter
            }

            // The debounced button logs its own label, lower-cased, as the element name, then
            // opens the request-appointment screen.
            dataBinding.btnCta.onClickDebounce(debouncer) {
                appointmentsAnalyticsBehaviour.logElementClickEvent(
                    dataBinding.btnCta.text.toString().lowercase(),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_APPOINTMENT_REQUEST.value
                )
                callManager.openRequestAppointmentActivity(mContext).start(mContext)
            }
        }
    }
    private val appointmentsNetworkBehaviour by lazy { MyAppointmentsNetworkBehaviour() }
    /**
     * Thin wrapper that logs and forwards the fetch to the view model.
     */
    inner class MyAppointmentsNetworkBehaviour {
        fun fetchMyAppointments() {
            AppLogger.log("Called fetchMyAppointments()")
            viewModel.fetchMyAppointments()
        }
    }
    private val appointmentsAnalyticsBehaviour by lazy { MyAppointmentsAnalyticsBehaviour() }
    /**
     * Builds analytics events in the shared injected bundle; each method clears it first, so keys
     * from earlier events never leak into the next one.
     */
    inner class MyAppointmentsAnalyticsBehaviour {
        fun logEvent(event: String, bundle: Bundle) {
            analytics.logEvent(event, bundle)
        }
        /**
         * Writes the event name and bundle contents to the app log before sending them to
         * analytics.
         */
        fun logEvent(event: AnalyticsParameter, value: Bundle) {
            AppLogger.log("Logged event ${event.value}\n with data: ${value}")
            analytics.logEvent(event.value, value)
        }

        fun logCardClickEvent(cardName: String) {
            bundle.run {
                clear()
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, cardName)
                putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value)
                // User id comes from the view model's gtmUserId at the moment the event is logged.
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, mContext.viewModel.gtmUserId)
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
                putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_APPOINTMENTS.value)
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
                logEvent(AnalyticsParameter.EVENT_GENERIC_CARD_CLICK, this)
            }
        }

        /**
         * screenArea defaults to the content area; toolbar callers pass SCREEN_AREA_TOOLBAR
         * explicitly.
         */
        fun logElementClickEvent(
            elementName: String,
            elementType: String,
            eventAction: String,
            screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        ) {
            bundle.run {
                clear()
                // Element name is lower-cased here, so callers can pass labels in any case.
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase())
                putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, mContext.viewModel.gtmUserId)
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_APPOINTMENTS.value)
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
                logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
            }
        }
    }
}
