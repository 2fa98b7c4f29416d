/*
 * Binds one progress report to a card whose bar chart shows one percentage bar for each of up to
 * seven days. bind stores the model, listener and position, then, if the data binding is a weekly
 * page binding, hooks the flipper animation, sets the card metadata and restyles the chart. It
 * then rebuilds the bars from the model's values and may highlight today's bar. chartState and
 * animationHandler are built lazily from this holder and kept across binds. The x-axis formatter
 * is taken from chartState when it holds one. chartState.chartValues must be written before the
 * today lookup reads it.
 */
package com.valmedex.section.screens.more.progress_reports.tabs.weekly

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.github.mikephil.charting.charts.BarChart
import unnamed.ArchivoFontIds
import com.github.mikephil.charting.components.XAxis.XAxisPosition as AxisLabelPosition
import com.github.mikephil.charting.highlight.Highlight as BarHighlight
import unnamed.BindableRecyclerViewHolder
import org.threeten.bp.LocalDate as CalendarDate
import com.github.mikephil.charting.data.BarEntry as ChartEntry
import unnamed.ColorResources
import unnamed.ContextColors
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter as DayAxisValueFormatter
import unnamed.DimenIds
import unnamed.FontHelper
import com.github.mikephil.charting.data.BarData as ProgressBarData
import com.github.mikephil.charting.data.BarDataSet as ProgressBarDataSet
import unnamed.ProgressCardState
import com.github.mikephil.charting.components.YAxis.AxisDependency as Side
import unnamed.StringResources
import unnamed.ViewTypePools
import unnamed.ViewUtils
import unnamed.WeeklyChartState
import unnamed.LayoutProgressReportWeeklyPageBinding

/**
 * Progress report view holder with weekly bar chart visualization.
 * Handles data binding, chart configuration, and animation state.
 */
class WeeklyProgressReportViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Created on first access and kept for the holder's life, so an axis formatter stored in it is
     * reused by later binds.
     */
    val chartState by lazy { WeeklyChartState(this) }
    val animationHandler by lazy { ProgressCardState(this) }

    /**
     * Set on every bind, even when the binding check below returns early; null before the first
     * bind.
     */
    @JvmField
    var progressModel: ProgressReportsModel? = null
    @JvmField
    var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null
    /**
     * -1 until the first bind.
     */
    @JvmField
    var position = -1

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Binds progress report data to view.
     */
    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        // Any item that is not a ProgressReportsModel throws ClassCastException here.
        val data = item as ProgressReportsModel
        this.progressModel = data
        this.clickListener = clickListener
        this.position = position

        // Without a LayoutProgressReportWeeklyPageBinding nothing is drawn.
        val binding = dataBinding as LayoutProgressReportWeeklyPageBinding? ?: return

        // Replaces any listener left on the flipper's in-animation by an earlier bind.
        binding.flipper.inAnimation.setAnimationListener(animationHandler.listener)

        // Card metadata
        binding.overallCard.cardMetadata = data

        // Initialize chart
        initChart(binding.chart)

        // Load data
        val chart = binding.chart
        val valueList = data.values
        // Clearing first stops a recycled chart from keeping the previous week's bars; with an
        // empty list the chart stays without data and shows the no-data text.
        chart.setData(null)
        val isEmpty = valueList.isNullOrEmpty()
        // chartState learns whether the list is empty before its chartValues is replaced.
        chartState.onDataEmpty(isEmpty)
        if (!isEmpty) {
            chartState.chartValues = valueList!!
            // Bars are placed at x = 1..n
            val entries = ArrayList<ChartEntry>()
            chartState.chartValues.forEachIndexed { index, value ->
                val percentage = value.globalPercentage?.value
                // Example: a percentage of 0.8 at index 2 gives a bar at x = 3 with height 80. A
                // null percentage still adds a zero-height bar, so positions match chartValues.
                entries.add(ChartEntry((index + 1).toFloat(), if (percentage != null) percentage * 100 else 0f))
            }
            val dataSet = ProgressBarDataSet(entries)
            val holder = chartState.holder
            dataSet.setColor(ContextColors.getColor(holder.itemView.context, ColorResources.text05))
            dataSet.barShadowColor = chartState.lineColor()
            dataSet.highlightColor = ContextColors.getColor(holder.itemView.context, ColorResources.colorPrimary)
            val barData = ProgressBarData(dataSet)
            // With width 0.45, the bar at x = 7 spans 6.775 to 7.225, inside the x range of 0.65
            // to 7.35.
            barData.barWidth = 0.45f
            barData.notifyDataChanged()
            chart.setOnChartValueSelectedListener(chartState.valueSelectedListener)
            chart.setData(barData)
            chart.invalidate()
        } else {
            // An empty list keeps the today lookup from matching, so no bar is highlighted.
            chartState.chartValues = emptyList()
        }

        // Highlight the bar of today's date
        if (data.selectToday) {
            val today = CalendarDate.now()
            var todayIndex = -1
            // The last entry dated today wins. Index plus one matches the bar x positions, so
            // index 0 highlights x = 1.
            chartState.chartValues.forEachIndexed { index, value ->
                if (value.date == today) {
                    todayIndex = index + 1
                }
            }
            // A match always sets todayIndex to 1 or more, so only the not-found value -1 is
            // rejected.
            if (todayIndex >= 0) {
                chart.highlightValue(BarHighlight(todayIndex.toFloat()))
                // Cleared only after a match; if today has no bar, selectToday stays true and the
                // lookup runs again on the next bind.
                chartState.holder.progressModel?.selectToday = false
            }
        }
    }

    /**
     * Runs on every bind before the data is loaded, so a recycled chart is always fully restyled.
     */
    private fun initChart(chart: BarChart) {
        val holder = chartState.holder
        with(chart) {
            // Bar shadows and value-above-bar are each set twice; the later calls decide the final
            // state: shadows on, values not drawn above bars.
            setDrawBarShadow(false)
            setDrawValueAboveBar(true)
            setPinchZoom(true)
            setDrawGridBackground(false)
            setDoubleTapToZoomEnabled(false)
            with(description) {
                isEnabled = false
                text = null
            }
            legend.isEnabled = false
            setDrawValueAboveBar(false)
            setDrawBarShadow(true)

            with(xAxis) {
                position = AxisLabelPosition.BOTTOM
                isDrawLabels = false
                // A formatter held in chartState is reused. Otherwise a new one is created that
                // shows whole day numbers, with no decimal places.
                val existingFormatter = chartState.axisFormatter.value
                if (existingFormatter == null) {
                    valueFormatter = DayAxisValueFormatter(0)
                } else {
                    valueFormatter = existingFormatter
                }
                // Seven slots, one per day of the week. The limits leave 0.35 beyond the first and
                // last bar centres.
                setLabelCount(7, false)
                setAxisMaximum(7.35f)
                setAxisMinimum(0.65f)
                calculate()
                textColor = ContextColors.getColor(holder.itemView.context, ColorResources.text04)
                axisLineColor = chartState.lineColor()
                setupLabels()
                isDrawLabels = true
                setupGridLines()
                gridColor = chartState.lineColor()
                // Grid lines are dashed with 10 px drawn and 10 px skipped, starting 2 px into the
                // pattern.
                gridDashPathEffect = DashPathEffect(floatArrayOf(10f, 10f), 2f)
            }

            with(axisLeft) {
                isDrawLabels = false
                // The left axis is hidden but keeps the same 0 to 100 range as the right, so both
                // sides scale the bars alike.
                isEnabled = false
                setLabelCount(3, true)
                setAxisMaximum(100f)
                setAxisMinimum(0f)
                calculate()
                textColor = ContextColors.getColor(holder.itemView.context, ColorResources.text04)
                axisLineColor = chartState.lineColor()
                setupLabels()
                gridColor = chartState.lineColor()
                setupGridLines()
            }
            setVisibleYRange(0f, 100f, Side.LEFT)

            with(axisRight) {
                isDrawLabels = true
                isEnabled = true
                // Forced to exactly three evenly spaced labels: 0, 50 and 100.
                setLabelCount(3, true)
                setAxisMaximum(100f)
                setAxisMinimum(0f)
                calculate()
                textColor = ContextColors.getColor(holder.itemView.context, ColorResources.text04)
                axisLineColor = chartState.lineColor()
                setupLabels()
                gridColor = chartState.lineColor()
                setupGridLines()
            }
            // Keeps the whole 0 to 100 percentage range in view on the labelled side.
            setVisibleYRange(0f, 100f, Side.RIGHT)

            setNoDataTextTypeface(FontHelper.getFont(holder.itemView.context, ArchivoFontIds.archivo_regular))
            setNoDataTextColor(ContextColors.getColor(holder.itemView.context, ColorResources.text04))
            val infoPaint: Paint? = getPaint(BarChart.PAINT_INFO)
            // The info paint draws the no-data text; a missing paint skips the size change.
            infoPaint?.textSize = holder.itemView.resources.getDimension(DimenIds.text_size_toolbar)
            setNoDataText(ViewUtils.getViewString(StringResources.more_progress_reports_tab_no_data, holder.itemView))
        }
    }

    /**
     * Nothing is released here; the next bind clears the chart data first.
     */
    override fun recycle() {}
}
