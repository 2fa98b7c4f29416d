/*
 * Keeps the state and callbacks for the weekly, monthly and yearly tabs of
 * ProgressReportsActivity. The three list adapters are built lazily by FlowFactory kinds 0, 1 and
 * 2. The page listeners, day listener and header button handler are created with the helper and
 * hold a reference back to it. The companion styles a chart's empty state when given a matching
 * binding. The selectDefault methods jump each view pager to page 1, while onItemClick pushes the
 * tapped report's column and subtitle into the view model and logs a view event.
 */
package unnamed

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity
import com.github.mikephil.charting.charts.BarChart

/**
 * The second name refers to this same class.
 */
typealias ButtonSelectionHandler = ProgressReportsTabHelper

class ProgressReportsTabHelper(val activity: ProgressReportsActivity) {
    var lastSelectedTab = 0
    var isSyncing = false
    /**
     * The factory runs on first access, and the cast throws ClassCastException if it returns any
     * other type; the next two adapters behave the same way.
     */
    val firstAdapter: ProgressReportsAdapter by lazy { FlowFactory(this, 0).invoke() as ProgressReportsAdapter }
    val secondAdapter: ProgressReportsStateAdapter by lazy { FlowFactory(this, 1).invoke() as ProgressReportsStateAdapter }
    val thirdAdapter: YearlyProgressReportsAdapter by lazy { FlowFactory(this, 2).invoke() as YearlyProgressReportsAdapter }
    val adapter = DaySelectionListener(9, activity, this)
    val secondPageListener = ProgressPageListener(activity, this, 1)
    val firstPageListener = ProgressPageListener(activity, this, 0)
    val thirdPageListener = ProgressPageListener(activity, this, 2)
    /**
     * Exposed as a plain field to Java. It starts true and is cleared by each selectDefault method
     * just before its programmatic page change.
     */
    @JvmField
    var autoSwitchEnabled = true
    // The header's two buttons (ClickHandler2 kind 5) are told apart by view id: the primary one is
    // the screen's back button and finishes it like onBackPressed; no file says what the secondary does.
    val onButtonClick: (Int) -> Unit = { id -> if (id == activity.dataBinding.primaryButton.id) activity.onBackPressed() }

    companion object {
        /**
         * Bindings of any type other than EmptyStateBinding2 are left untouched.
         */
        fun styleChart(helper: ProgressReportsTabHelper, binding: ViewDataBinding) {
            if (binding is EmptyStateBinding2) {
                val chart: BarChart = binding.barChart
                val activity = helper.activity
                chart.setNoDataTextTypeface(
                    FontHelper.getFont(
                        activity,
                        ArchivoFontIds.archivo_regular
                    )
                )
                chart.setNoDataTextColor(
                    ContextColors.getColor(
                        activity,
                        ColorResources.text04
                    )
                )
                // When the chart returns no info paint, the text size step is skipped and the
                // other styling still applies.
                val paint: Paint? = chart.getPaint(BarChart.PAINT_INFO)
                paint?.setTextSize(
                    chart.resources.getDimension(
                        DimenIds.text_size_toolbar
                    )
                )
                chart.setNoDataText(
                    ViewUtils.getViewString(
                        StringResources.more_progress_reports_tab_no_data,
                        chart
                    )
                )
                chart.setBackgroundColor(
                    ContextColors.getColor(
                        activity,
                        ColorResources.workout_exercise_rest_alpha50
                    )
                )
                chart.setDrawGridBackground(false)
                // Redraws the chart so that the new no-data text and colours take effect.
                chart.invalidate()
            }
        }
    }

    fun onItemClick(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, item: Any, type: Enum<*>) {
        if (item is ProgressReportsModel) {
            activity.viewModel.setEventTarget(item.selectedColumn)
            val viewModel = activity.viewModel
            val subtitle = item.subtitle
            // A report with no subtitle sends "-" as the date range.
            viewModel.setEventDateRange(subtitle ?: "-")
        }
        // The view event is logged for every click, even when the item is not a
        // ProgressReportsModel.
        activity.eventLogger.value.logProgressReportsView()
    }

    fun selectDefaultFirstPage() {
        // When the pager is already on page 1, neither it nor autoSwitchEnabled changes.
        if (activity.dataBinding.vpProgressReportsWeekly.currentItem != 1) {
            autoSwitchEnabled = false
            activity.dataBinding.vpProgressReportsWeekly.setCurrentItem(1, false)
        }
    }

    fun selectDefaultSecondPage() {
        if (activity.dataBinding.vpProgressReportsMonthly.currentItem != 1) {
            autoSwitchEnabled = false
            activity.dataBinding.vpProgressReportsMonthly.setCurrentItem(1, false)
        }
    }

    fun selectDefaultThirdPage() {
        if (activity.dataBinding.vpProgressReportsYearly.currentItem != 1) {
            autoSwitchEnabled = false
            activity.dataBinding.vpProgressReportsYearly.setCurrentItem(1, false)
        }
    }
}
