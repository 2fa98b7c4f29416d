/*
 * Reacts to selections on a bar chart in a monthly progress report row by switching a flipper
 * between its first and second child. On a selection, the primary value is treated as the row's
 * view holder and the secondary as the report binder whose chart values supply the figures. The
 * chosen bar's x position picks one entry, whose five percentages fill the detail card, and the
 * holder's click listener receives a copy of the progress model marked with that column. Clearing
 * the selection flips back to the first child and clears the shown flag.
 */
package unnamed

import com.github.mikephil.charting.data.BarEntry as ChartValueEntry
import com.github.mikephil.charting.data.Entry as ChartPoint
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as ValueSelectedListener
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.Surface
import android.widget.EditText

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.valmedex.network.models.response.authorized.ProgressReportsValueModel
import com.valmedex.section.screens.more.progress_reports.tabs.monthly.MonthlyProgressReportViewHolder
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressDetailCard
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Both untyped slots are cast on every callback, so by the time the chart reports a selection they
 * must hold the view holder and the report binder; any other type throws a ClassCastException.
 */
open class ConnectionSession(@JvmField val kind: Int, @JvmField var primary: Any?, @JvmField var secondary: Any?): ValueSelectedListener {
    // Stores the two values in swapped slots.
    constructor(kind: Int, secondary: Any?, primary: Any?, flag: Boolean): this(kind, primary, secondary)

    override fun onValueSelected(c: ChartPoint?) {
        val holder = this.primary as MonthlyProgressReportViewHolder
        val detailController = holder.animationHandler
        // The flag is set before the flipper moves, so it reads true even when the card has no
        // binding.
        detailController.isDetailShown = true
        val detailBinding = detailController.card.dataBinding as ProgressReportBinding?
        if (detailBinding != null) {
            detailBinding.flipper.setDisplayedChild(1)
        }

        val holderBinding = holder.dataBinding as ProgressReportBinding?
        if (holderBinding != null) {
            val chart = holderBinding.chart
            if (chart != null && c != null) {
                // The x value is truncated to an Int and treated as a 1-based column number.
                val clickedIndex = c.x.toInt()
                // The cast requires the chart to deliver bar entries rather than plain points.
                val clickedValue = chart.xAxis.valueFormatter.getBarLabel(c as ChartValueEntry)
                AppLogger.logDebug(
                    "MonthlyProgressReportViewHolder: onValueSelected with MonthlyIndex = $clickedIndex, and Value = $clickedValue"
                )

                val controller = holder.animationHandler
                // The 1-based column is shifted to a 0-based list index; for example, x = 3.0
                // gives clickedIndex 3 and reads chartValues[2].
                val dayData = (this.secondary as MonthlyReportBinder).chartValues[clickedIndex - 1]
                val cardBinding = controller.card.dataBinding as ProgressReportBinding?
                val flipper = cardBinding?.flipper
                val childAt = if (flipper != null) flipper.getChildAt(1) else null
                // This is the same second flipper child that was displayed above, which must be a
                // detail card.
                val card = childAt as ValmedexProgressDetailCard
                card.detailTotalMetadata = dayData.globalPercentage
                card.detailEatMetadata = dayData.nutritionPercentage
                card.detailMoveMetadata = dayData.fitnessPercentage
                card.detailBalanceMetadata = dayData.balancePercentage
                card.detailHydrateMetadata = dayData.waterPercentage

                val callback = holder.clickListener
                val position = holder.position
                // The holder must already hold a progress model here, or the non-null assertion
                // throws.
                val progressReport = holder.progressModel!!
                val indexText = clickedIndex.toString()
                // For clickedIndex 3 the text is "3", which becomes the selected column.
                val reportValueIndex = (if (indexText.length == 0) "-" else indexText).lowercase(Locale.ROOT)
                // A copy is sent, so the holder's own model keeps its previous selected column; if
                // no listener is set, nothing is sent.
                callback?.invoke(
                    position,
                    progressReport.copy(selectedColumn = reportValueIndex),
                    ClickType.CARD
                )
            }
        }
    }

    override fun onNothingSelected() {
        val holder = this.primary as MonthlyProgressReportViewHolder
        val detailController = holder.animationHandler
        detailController.isDetailShown = false
        val detailBinding = detailController.card.dataBinding as ProgressReportBinding?
        if (detailBinding != null) {
            // This reverses the selection path by showing the first child again.
            detailBinding.flipper.setDisplayedChild(0)
        }

        val binding: ViewDataBinding? = holder.dataBinding as ProgressReportBinding?
        if (binding != null && binding.root != null) {
            AppLogger.logDebug("MonthlyProgressReportViewHolder: onNothingSelected")
        }
    }
}
