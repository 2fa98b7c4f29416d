/*
 * Shows the span between two date-times as whole days plus leftover minutes in a FrameLayout whose
 * content comes from an inflated view binding. Assigning accountDates stores the pair. A non-null
 * pair goes to updateView, which orders the dates, turns them into epoch seconds in the system
 * default zone, splits the span into days and minutes, and hands the values to bindData. Every
 * constructor runs initLayout first, so the lateinit binding exists before any dates arrive.
 */
package com.valmedex.section.widgets.custom.valmedex_warning_email_verification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.threeten.bp.LocalDateTime as DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit as ChronoUnit2
import unnamed.StyleableIds
import unnamed.WarningEmailVerificationBinding

@Deprecated("Dropped by UI design team.")
class ValmedexWarningEmailVerification : FrameLayout {
    constructor(context: Context) : super(context) {
        this.initLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.initLayout(attrs)
    }

    private lateinit var dataBinding: WarningEmailVerificationBinding

    // region - Data
    private var createdAt: Long = 0L
    private var expiresAt: Long = 0L

    private var days: Int = 0
    private var minutes: Int = 0

    internal var accountDates: Pair<DateTimeUtils, DateTimeUtils>? = null
        set(value) {
            field = value
            // Assigning null only clears the stored pair, and the view keeps showing the last
            // values.
            value?.let(this::updateView)
        }

    // endregion

    // region - UI Design
    private fun bindData() {
        // Integer division happens before the scaling to a percentage
        dataBinding.progressBar.progress = ((expiresAt - createdAt) / expiresAt * 100).toInt()

        dataBinding.daysMinutes.daysValue.text = days.toString()
        dataBinding.daysMinutes.minutesValue.text = minutes.toString()
    }

    private fun initLayout(attrs: AttributeSet? = null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the inflated views become children of this layout.
        dataBinding = WarningEmailVerificationBinding.inflate(inflater, this, true)
        attrs?.run {
            val array = context.obtainStyledAttributes(this, StyleableIds.ValmedexWarningEmailVerification, 0, 0)
            array.recycle()
        }
    }

    // endregion - UI Design

    // region - Behaviour
    private fun orderDates(dates: Pair<DateTimeUtils, DateTimeUtils>): Pair<DateTimeUtils, DateTimeUtils> =
        when {
            // Equal dates fall to the else branch, which returns the same values.
            dates.first.isBefore(dates.second) -> dates.first to dates.second
            else -> dates.second to dates.first
        }

    private fun updateView(dates: Pair<DateTimeUtils, DateTimeUtils>) {
        val orderedDates = orderDates(dates)

        createdAt = orderedDates.first.atZone(ZoneId.systemDefault()).toEpochSecond()
        expiresAt = orderedDates.second.atZone(ZoneId.systemDefault()).toEpochSecond()

        // DAYS counts whole days only, so a span of 2 days 3 hours 10 minutes gives 2.
        days = orderedDates.first.until(orderedDates.second, ChronoUnit2.DAYS).toInt()
        // Counting from first plus the whole days leaves under 1440 minutes, so the example above
        // gives 190.
        minutes = orderedDates.first.plusDays(days.toLong()).until(orderedDates.second, ChronoUnit2.MINUTES).toInt()

        bindData()
    }

    // endregion - Behaviour
}
