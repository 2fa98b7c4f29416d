/*
 * Binds one yearly progress-report item into a bar chart of percentages. bind stores the model,
 * listener and position, then styles the chart and its axes, builds one bar per entry in
 * model.values on a 0–100 scale and, if selectToday is set, highlights the bar for the current
 * month. Empty or missing values are reported through chartHelper.emptyStateListener, and the
 * chart then shows its no-data text. chartHelper is built once per holder and keeps the bound
 * values between binds, so its state always reflects the most recent bind.
 */
package com.valmedex.section.screens.more.progress_reports.tabs.yearly

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.github.mikephil.charting.charts.BarChart
import unnamed.ArchivoFontIds
import unnamed.BindableRecyclerViewHolder
import org.threeten.bp.LocalDate as CalendarDate
import com.github.mikephil.charting.data.BarEntry as ChartEntry
import com.github.mikephil.charting.highlight.Highlight as ChartHighlight
import unnamed.ColorResources
import unnamed.ContextColors
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter as DecimalAxisValueFormatter
import unnamed.DimenIds
import unnamed.FontHelper
import unnamed.MonthAxisFormatter
import com.github.mikephil.charting.data.BarData as ProgressBarData
import com.github.mikephil.charting.data.BarDataSet as ProgressBarDataSet
import com.github.mikephil.charting.components.YAxis.AxisDependency as Side
import unnamed.StringResources
import unnamed.ViewTypePools
import unnamed.ViewUtils
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import unnamed.YearlyProgressBinding
import unnamed.YearlyReportBinder
import unnamed.YearlyReportFactory
import unnamed.YearlyReportTab

class YearlyProgressReportViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Stored before the binding check, so it is kept even when bind returns early.
     */
    var model: ProgressReportsModel? = null
    var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null
    /**
     * Exposed to Java as a plain field; NO_POSITION until the first bind.
     */
    @JvmField
    var position = RecyclerView.NO_POSITION

    /**
     * Created on first use and reused by every later bind of this holder.
     */
    private val chartHelper by lazy { YearlyReportFactory(this, 0).invoke() as YearlyReportTab }
    val animationHelper by lazy { YearlyReportBinder(this) }

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
        val model = item as ProgressReportsModel
        this.model = model
        this.clickListener = clickListener
        this.position = position
        // With no data binding nothing is drawn, but model, listener and position are already
        // stored.
        val binding = dataBinding as YearlyProgressBinding? ?: return

        binding.viewFlipper.inAnimation.setAnimationListener(animationHelper.listener)
        binding.card.cardMetadata = model

        val chart: BarChart = binding.vYearlyBarChart
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.setPinchZoom(true)
        chart.setDrawGridBackground(false)
        chart.setDoubleTapToZoomEnabled(false)
        val description = chart.description
        description.isEnabled = false
        description.text = null
        chart.legend.isEnabled = false
        // These two calls override the settings at the top of this block, so values end up inside
        // the bars and bar shadows are drawn.
        chart.setDrawValueAboveBar(false)
        chart.setDrawBarShadow(true)

        val holder = chartHelper.holder

        val xAxis = chart.xAxis
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.drawGridLines = false
        val monthFormatter: MonthAxisFormatter? = chartHelper.monthFormatter
        // Without a month formatter, labels fall back to plain numbers using the axis decimal
        // count.
        if (monthFormatter == null) {
            xAxis.valueFormatter = DecimalAxisValueFormatter(xAxis.decimals)
        } else {
            xAxis.valueFormatter = monthFormatter
        }
        xAxis.setLabelCount(12, false)
        // Bars sit at x = 1..12, so the range leaves a 0.35 margin on each side; with bar width
        // 0.45, the bar at x = 1 spans 0.775 to 1.225.
        xAxis.setAxisMaximum(12.35f)
        xAxis.setAxisMinimum(0.65f)
        xAxis.applyGranularity()
        xAxis.textColor = ContextColors.getColor(holder.itemView.context, ColorResources.text04)
        xAxis.gridColor = chartHelper.lineColor()
        xAxis.applyTextSize()
        // Set after the styling above, so the dashed vertical grid lines are drawn.
        xAxis.drawGridLines = true
        xAxis.applyLabels()
        xAxis.axisLineColor = chartHelper.lineColor()
        xAxis.gridDashPathEffect = DashPathEffect(floatArrayOf(10f, 10f), 2f)

        val leftAxis = chart.axisLeft
        leftAxis.drawGridLines = false
        // The hidden left axis still gets the same 0–100 range as the right one, so both sides
        // scale bars identically.
        leftAxis.isEnabled = false
        leftAxis.setLabelCount(3, true)
        leftAxis.setAxisMaximum(100f)
        leftAxis.setAxisMinimum(0f)
        leftAxis.applyGranularity()
        leftAxis.textColor = ContextColors.getColor(holder.itemView.context, ColorResources.text04)
        leftAxis.gridColor = chartHelper.lineColor()
        leftAxis.applyTextSize()
        leftAxis.axisLineColor = chartHelper.lineColor()
        leftAxis.applyLabels()
        // Fixing the visible range keeps the full 0–100 scale on screen regardless of the data.
        chart.setVisibleYRange(0F, 100F, Side.LEFT)

        val rightAxis = chart.axisRight
        rightAxis.drawGridLines = true
        rightAxis.isEnabled = true
        rightAxis.setLabelCount(3, true)
        rightAxis.setAxisMaximum(100f)
        rightAxis.setAxisMinimum(0f)
        rightAxis.applyGranularity()
        rightAxis.textColor = ContextColors.getColor(holder.itemView.context, ColorResources.text04)
        rightAxis.gridColor = chartHelper.lineColor()
        rightAxis.applyTextSize()
        rightAxis.axisLineColor = chartHelper.lineColor()
        rightAxis.applyLabels()
        chart.setVisibleYRange(0F, 100F, Side.RIGHT)

        chart.setNoDataTextTypeface(
            FontHelper.getFont(holder.itemView.context, ArchivoFontIds.archivo_regular)
        )
        chart.setNoDataTextColor(ContextColors.getColor(holder.itemView.context, ColorResources.text04))
        // The paint can be null, in which case the no-data text keeps its default size.
        val noDataPaint: Paint? = chart.getPaint(BarChart.PAINT_INFO)
        noDataPaint?.textSize = holder.itemView.resources.getDimension(DimenIds.text_size_toolbar)
        chart.setNoDataText(
            ViewUtils.getViewString(StringResources.more_progress_reports_tab_no_data, holder.itemView)
        )

        // Clears bars from an earlier bind, so an empty model shows only the no-data text.
        chart.setData(null)
        val values = model.values
        val isEmpty = values.isNullOrEmpty()
        // Called before branching, so both the empty and non-empty states are reported on every
        // bind.
        chartHelper.emptyStateListener(isEmpty)
        if (!isEmpty) {
            chartHelper.values = values!!
            // One bar per value, x positions start at 1
            val entries = ArrayList<ChartEntry>()
            chartHelper.values.forEachIndexed { i, value ->
                val percentage = value.globalPercentage?.value
                // Scaled by 100 to fit the 0–100 axis, so 0.42 becomes 42; a missing percentage
                // draws a zero-height bar.
                val y = if (percentage != null) percentage * 100 else 0f
                entries.add(ChartEntry((i + 1).toFloat(), y))
            }
            val dataSet = ProgressBarDataSet(entries)
            dataSet.setColor(ContextColors.getColor(holder.itemView.context, ColorResources.text05))
            dataSet.barShadowColor = chartHelper.lineColor()
            dataSet.highlightColor = ContextColors.getColor(holder.itemView.context, ColorResources.colorPrimary)
            val barData = ProgressBarData(dataSet)
            barData.barWidth = 0.45f
            barData.notifyDataChanged()
            // Set before the data, so selection events are routed once bars exist.
            chart.setOnChartValueSelectedListener(chartHelper.valueSelectedListener)
            chart.setData(barData)
            chart.invalidate()
        } else {
            // Emptied so the selectToday search below finds nothing and no highlight is made.
            chartHelper.values = emptyList()
        }

        if (model.selectToday) {
            val today = CalendarDate.now()
            var index = -1
            // Index is the bar's x value, i + 1; if several entries match, the last one wins. For
            // example, in March an entry with month 3 at i = 2 gives x = 3.
            chartHelper.values.forEachIndexed { i, value ->
                val month = value.month
                if (month != null && month == today.monthValue) {
                    index = i + 1
                }
            }
            // With no match, index stays -1, nothing is highlighted and the flag stays set, so the
            // next bind tries again.
            if (index >= 0) {
                chart.highlightValue(ChartHighlight(index.toFloat()))
                // Clearing the flag on the stored model means the automatic highlight happens only
                // once.
                chartHelper.holder.model?.selectToday = false
            }
        }
    }

    override fun recycle() {}

    companion object {
        const val INITIAL_INDEX = 0
    }
}
