/*
 * A date-navigation toolbar that inflates ToolbarTimelineNavBinding, wires each button's debounced
 * click in bindView, and reports the clicked view's id through callback. The left and right arrows
 * and the today button change currentDate first. Its setter relabels the centre text relative to
 * the device's current day, so a host reading currentDate inside callback already sees the new
 * value. Assigning currentUsername or showGreeting updates the greeting label or the mood-check
 * row in the same way. Every setter touches dataBinding, so none may run before initLayout has
 * inflated the layout.
 */
package com.valmedex.section.widgets.custom.valmedex_toolbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.DatesFormatManager
import java.util.Calendar
import unnamed.StringResources
import unnamed.StyleableIds
import org.threeten.bp.LocalDate
import unnamed.LayoutTimelineNavBinding
import unnamed.ToolbarTimelineNavBinding

class ValmedexTimelineNavToolbar : FrameLayout {

    /**
     * Each constructor calls initLayout after super. The property initializers below run before
     * that body and do not invoke their setters, so the centre label and greeting keep the
     * layout's own text until first assigned.
     */
    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    companion object {
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun defaultCallback(optionId: Int?) {
        }

        private fun defaultCallback(optionId: Int) {
            //Do nothing
        }

        /** The timeline's left arrow, bound in bindData: steps back one day and reports the arrow's id. */
        @JvmStatic
        fun onPreviousDayClick(toolbar: ValmedexTimelineNavToolbar, timelineNav: LayoutTimelineNavBinding): Any {
            // Going through the currentDate setter relabels the centre text before the callback
            // fires.
            toolbar.currentDate = toolbar.currentDate.minusDays(1)
            toolbar.callback(timelineNav.sivTimelineNavLeftOption.id)
            return Unit
        }

        /** The timeline's right arrow: steps forward one day and reports the arrow's id. */
        @JvmStatic
        fun onNextDayClick(toolbar: ValmedexTimelineNavToolbar, timelineNav: LayoutTimelineNavBinding): Any {
            toolbar.currentDate = toolbar.currentDate.plusDays(1)
            toolbar.callback(timelineNav.sivTimelineNavRightOption.id)
            return Unit
        }

        /** The timeline's centre label: reports the label's id. */
        @JvmStatic
        fun onCenterLabelClick(toolbar: ValmedexTimelineNavToolbar, timelineNav: LayoutTimelineNavBinding): Any {
            toolbar.callback(timelineNav.tvTimelineNavCenterOption.id)
            return Unit
        }
    }

    private lateinit var dataBinding: ToolbarTimelineNavBinding

    /**
     * Null keeps the last greeting. A name rebuilds the label once, using the hour at assignment,
     * so the label is not refreshed as the day goes on.
     */
    internal var currentUsername: String? = null
        set(value) {
            field = value
            value?.let { updateGreetingLabel(it) }
        }

    internal var callback: (Int) -> Unit = ::defaultCallback

    /**
     * Starts at today without running the setter. Every later assignment, even of the same date,
     * relabels the centre text.
     */
    internal var currentDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            updateTimeline(value)
        }

    internal var showGreeting: Boolean = true
        set(value) {
            field = value
            // Passes the flag to showCondition on the mood-check row, which bindView also makes
            // clickable.
            dataBinding.clMoodCheckOption.showCondition(value)
        }

    private fun bindView() {

        dataBinding.sivNotificationsOption.debounceOrClick("My Day", action = {
            callback(dataBinding.sivNotificationsOption.id)
        })

        // Resets to today before reporting, so callback sees the reset date.
        dataBinding.sivTodayOption.debounceOrClick("My Day", action = {
            currentDate = LocalDate.now()
            callback(dataBinding.sivTodayOption.id)
        })

        dataBinding.clMoodCheckOption.debounceOrClick("My Day", action = {
            callback(dataBinding.clMoodCheckOption.id)
        })

        // Steps currentDate by one day through its setter, which relabels the centre text, and
        // only then reports the arrow's id. For example, from the today label one tap shows the
        // yesterday label and a second tap shows the formatted date.
        dataBinding.timelineNav.sivTimelineNavLeftOption.debounceOrClick("My Day", action = {
            currentDate = currentDate.minusDays(1)
            callback(dataBinding.timelineNav.sivTimelineNavLeftOption.id)
        })

        dataBinding.timelineNav.sivTimelineNavRightOption.debounceOrClick("My Day", action = {
            currentDate = currentDate.plusDays(1)
            callback(dataBinding.timelineNav.sivTimelineNavRightOption.id)
        })

        dataBinding.timelineNav.tvTimelineNavCenterOption.debounceOrClick("My Day", action = {
            callback(dataBinding.timelineNav.tvTimelineNavCenterOption.id)
        })

    }

    private fun updateGreetingLabel(userName: String) {
        dataBinding.tvGreeting.let { textView ->
            val calendar: Calendar = Calendar.getInstance(getLocale())
            // HOUR_OF_DAY is 0–23 in the default time zone. For example, 14 falls in 12..15 and
            // picks the afternoon string, while 20 picks the night one.
            val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
            val greetingText =
                textView.context.getString(
                    when {
                        hourOfDay in 0..11 -> StringResources.generic_greeting_morning
                        hourOfDay in 12..15 -> StringResources.generic_greeting_afternoon
                        hourOfDay in 16..19 -> StringResources.generic_greeting_evening
                        hourOfDay in 20..23 -> StringResources.generic_greeting_night
                        else -> StringResources.generic_greeting
                    }
                )
            // The format string receives the greeting first and the name second.
            textView.text =
                textView.context.getString(StringResources.toolbar_timeline_nav_mood_check_format, greetingText, userName)
        }

    }


    private fun updateTimeline(date: LocalDate) {

        dataBinding.timelineNav.tvTimelineNavCenterOption.let { view ->
            val today = LocalDate.now()
            val yesterday = today.minusDays(1)
            val tomorrow = today.plusDays(1)
            view.text = when (date) {
                today -> view.context.getString(StringResources.toolbar_timeline_nav_today_label)
                yesterday -> view.context.getString(StringResources.toolbar_timeline_nav_yesterday_label)
                tomorrow -> view.context.getString(StringResources.toolbar_timeline_nav_tomorrow_label)
                else -> date.format(DatesFormatManager.format_YYYY_MM_DD)
            }
        }


    }

    fun initLayout(attributeSet: AttributeSet?) {

        val inflater =  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflates and attaches the layout to this view. Everything after this line, and every
        // property setter, depends on dataBinding being assigned here.
        dataBinding = ToolbarTimelineNavBinding.inflate(inflater, this, true)


        attributeSet?.let {
            val typedAttributes: TypedArray = context.obtainStyledAttributes(
                it, StyleableIds.ValmedexTimelineNavToolbar, 0, 0
            )

            typedAttributes.recycle()
        }

        // Listeners are registered once per instance and read callback at click time, so a
        // callback assigned later still receives the ids.
        bindView()
    }
}
