/*
 * Each toolbar branch first logs an analytics event through the fragment's analytics, then acts
 * through the DashboardBinder's host fragment. Depending on the button, it opens notifications,
 * reloads dashboard data, shows a calendar date picker seeded with the toolbar's current date, or
 * starts a survey. Check-in card events are not handled right away but posted to the fragment's
 * handler.
 */
package unnamed

import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.CheckInRequestCard

/**
 * Kind 0 handles toolbar option clicks by view id; any other kind posts a delayed
 * handling of a check-in request card.
 */
class ToolbarActionHandler(
    private val owner: MyDayFragment,
    private val helper: DashboardBinder,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                // For kind 0 the argument must be an Int view id, or this cast throws.
                val id = arg as Int
                when (id) {
                    ViewIds3.sivNotificationsOption -> {
                        MyDayFragment.getAnalytics(owner).logElementClick(AnalyticsParameter.PARAMETER_ELEMENT_NOTIFICATIONS.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
                        val h = helper
                        // The selected section is cleared before the notifications screen is
                        // opened.
                        h.host.viewModel.setSelectedSection(null)
                        h.host.startActivity(h.host.callManager.notifications(h.host.context))
                    }
                    ViewIds3.sivTimelineNavLeftOption -> {
                        MyDayFragment.getAnalytics(owner).logElementClick(AnalyticsParameter.PARAMETER_ELEMENT_PREVIOUS_DAY.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_DASHBOARD_REFRESH.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
                        // Previous day, next day and today all reload through this same call with
                        // the fragment's dashboard state; only the logged element and action
                        // differ between them.
                        DashboardDataController.fetchDashboardData2(owner.dashboardState())
                    }
                    ViewIds3.sivTimelineNavRightOption -> {
                        MyDayFragment.getAnalytics(owner).logElementClick(AnalyticsParameter.PARAMETER_ELEMENT_NEXT_DAY.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_DASHBOARD_REFRESH.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
                        DashboardDataController.fetchDashboardData2(owner.dashboardState())
                    }
                    ViewIds3.sivTodayOption -> {
                        MyDayFragment.getAnalytics(owner).logElementClick(AnalyticsParameter.PARAMETER_ELEMENT_TODAY.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_DASHBOARD_REFRESH.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
                        DashboardDataController.fetchDashboardData2(owner.dashboardState())
                    }
                    ViewIds3.tvTimelineNavCenterOption -> {
                        MyDayFragment.getAnalytics(owner).logElementClick(AnalyticsParameter.PARAMETER_ELEMENT_CALENDAR.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_SHOW_CALENDAR.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
                        val h = helper
                        val binding = h.host.dataBinding as DashboardBinding
                        // MaterialDatePicker takes its selection as UTC epoch milliseconds at the
                        // start of the day, so the toolbar's LocalDate is converted at midnight
                        // UTC. For example, 1970-01-02 becomes 86,400,000.
                        val millis = binding.toolbarTimelineNav.currentDate.atStartOfDay(org.threeten.bp.ZoneOffset.UTC).toInstant().toEpochMilli()
                        val builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker()
                        val k = helper
                        builder.setTheme(StyleRes.Widget_AppTheme_MaterialDatePicker)
                        // The picker is shown with an empty title.
                        builder.setTitleText("")
                        builder.setInputMode(com.google.android.material.datepicker.MaterialDatePicker.INPUT_MODE_CALENDAR)
                        builder.setSelection(millis)
                        builder.setPositiveButtonText(StringResources.btn_ok)
                        builder.setNegativeButtonText(StringResources.btn_cancel)
                        val picker = builder.build()
                        // Only the positive button gets a listener: the confirmed selection goes
                        // to SurveyDateHandler with kind 1, wrapped in ListenerWrapper with kind
                        // 3. Cancel just closes the picker.
                        val listener = SurveyDateHandler(k.host, 1)
                        picker.addOnPositiveButtonClickListener(ListenerWrapper(3, listener))
                        // The picker is shown in the host's child fragment manager with no tag.
                        picker.show(k.host.childFragmentManager, null)
                    }
                    ViewIds3.clMoodCheckOption -> {
                        MyDayFragment.getAnalytics(owner).logCardClick(AnalyticsParameter.EVENT_CHECK_IN_TOOLBAR.value, ScreenArea.FEATURE_TOPIC_CHECK_IN.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
                        // The check-in survey is started with a null argument.
                        helper.startSurvey(null)
                    }
                    else -> throw UnsupportedOperationException(".:Invalid Toolbar Option found.")
                }
            }
            else -> {
                val it = arg as CheckInRequestCard
                val h = helper
                // The card is handled 500 ms later by a SwitchRunnable with kind 23, run on the
                // fragment's handler rather than in this call.
                owner.handler.postDelayed(SwitchRunnable(owner, h, 23, it), 500L)
            }
        }
    }
}
