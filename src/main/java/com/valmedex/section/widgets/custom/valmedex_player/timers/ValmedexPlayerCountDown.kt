/*
 * Shows a countdown card with two phases: a short count shown as a single number, and a timer
 * shown as minutes and seconds with a draining progress bar. Assigning a label and duration
 * through the time property replaces any running timer with a new one. That timer updates the
 * text, animates the bar and reports TICK and finish events through callback. Each assignment to
 * state restyles the card and shows or stashes the inner views, and the bar animation itself moves
 * the state to FINISHING near the end. startCountDown only prepares its timer, so run() must
 * follow it; startTimer runs at once.
 */
package com.valmedex.section.widgets.custom.valmedex_player.timers

import android.animation.ObjectAnimator
import android.content.Context
import android.icu.text.DecimalFormat
import android.media.AudioManager
import android.media.ToneGenerator
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.valmedex.support.helper.CountDownTimer
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.time.toMinutes
import com.valmedex.support.helper.extensions.toSeconds
import unnamed.AnimationIntegers
import unnamed.ArchivoFontIds
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.FontHelper
import unnamed.StringResources
import unnamed.ViewIds
import unnamed.ViewPlayerCountdownBinding

class ValmedexPlayerCountDown : FrameLayout {

    /**
     * Inflated by initLayout from init, so it is set before any setter or state method can reach
     * the views.
     */
    private lateinit var dataBinding: ViewPlayerCountdownBinding

    /**
     * Chooses between start and resume in run(). pause() sets it and stop() clears it.
     */
    private var isPaused = false
    /**
     * Target value of the progress bar, kept apart from the bar's own progress so each tick
     * subtracts from the target and not from wherever a running animation has reached. It is only
     * filled when a duration is set while IN_PROGRESS.
     */
    private var realProgress = 0
    private var timer: CountDownTimer? = null
    private var activeToneGen: ToneGenerator? = null
    /**
     * Last title passed to setTitle, read by isGetReady.
     */
    private var title: String? = null

    /**
     * Tick period in milliseconds. It is also the amount the bar drops per tick and the unit of
     * the FINISHING threshold in animateProgressChange.
     */
    private val timeInterval = 1000L

    internal var state: CountDownState = CountDownState.COUNT_DOWN
        set(value) {
            // The field is stored before the morph call, so the morph methods and setTitle see the
            // new state.
            field = value
            when (value) {
                CountDownState.COUNT_DOWN -> {
                    morphToCountDownState()
                }
                CountDownState.IN_PROGRESS -> {
                    morphToInProgressState()
                }
                CountDownState.FINISHING -> {
                    morphToFinishingState()
                }
                CountDownState.COMPLETE -> {
                    morphToCompleteState()
                }
            }
        }

    private var time: Pair<String?, Long> = null to 0L
        set(value) {
            field = value
            // Cancels the previous timer and releases its tone generator before a new one is
            // built.
            stop()
            // One tone generator per duration, released in onFinish or by stop(), or at once when
            // the duration is not positive.
            val toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
            when {
                value.second > 0L -> {
                    value.first?.let {
                        setTitle(it)
                    }

                    // The bar is only refilled in timer mode. In countdown mode the bar is stashed
                    // and realProgress is left as it was.
                    if (state == CountDownState.IN_PROGRESS) {
                        dataBinding.progressIndicator.apply {
                            // The duration in milliseconds becomes the bar's max, so 10000 ms
                            // gives max 10000 and each tick takes 1000 off it.
                            max = value.second.toInt()
                            progress = value.second.toInt()
                            realProgress = value.second.toInt()
                        }
                    }

                    activeToneGen = toneGen
                    timer = object : CountDownTimer(
                        value.second,
                        timeInterval
                    ) {
                        override fun onTick(millisUntilFinished: Long) {
                            when (state) {
                                CountDownState.COUNT_DOWN -> {
                                    val minutes = millisUntilFinished.toMinutes()
                                    // The beep check below uses this shown value, so beeps come
                                    // while the displayed number is 3 or less and fromFitness is
                                    // true.
                                    val seconds = millisUntilFinished.toSeconds() + 1
                                    dataBinding.countDownText.text = "$seconds"
                                    callback.invoke(CountDownEvent.TICK, null)
                                    if (minutes == 0 && seconds <= 3 && fromFitness) {
                                        toneGen.startTone(ToneGenerator.TONE_PROP_BEEP, 120)
                                    }
                                }
                                else -> {
                                    // Minutes wrap at 60, so only durations under an hour read
                                    // correctly.
                                    val timeStr = millisToTimeText(millisUntilFinished)
                                    dataBinding.timerText.text = timeStr

                                    // With a 10000 ms timer, the target goes 9000, 8000, 7000,
                                    // then 6000 on the fourth tick. At 6000 animateProgressChange
                                    // moves the state to FINISHING.
                                    realProgress -= timeInterval.toInt()
                                    animateProgressChange(realProgress)

                                    callback.invoke(CountDownEvent.TICK, timeStr)
                                    val minutes = (millisUntilFinished / 1000 / 60) % 60
                                    val seconds = (millisUntilFinished / 1000) % 60
                                    // Uses whole seconds left, so the beep also sounds during the
                                    // final second, when seconds is 0.
                                    if (minutes == 0L && seconds <= 3L && fromFitness) {
                                        toneGen.startTone(ToneGenerator.TONE_PROP_BEEP, 120)
                                    }
                                }
                            }
                        }

                        override fun onFinish() {
                            callback.invoke(
                                if (state != CountDownState.COUNT_DOWN) {
                                    CountDownEvent.FINISH_TIMER
                                } else {
                                    CountDownEvent.FINISH_COUNTDOWN
                                }, null
                            )
                            // Only clears the field if it still refers to this generator. A newer
                            // generator stored by a later assignment is then left for stop() to
                            // release.
                            if (activeToneGen === toneGen) {
                                activeToneGen = null
                            }
                            toneGen.release()
                        }
                    }
                }
                else -> {
                    // A zero or negative duration reports the finish event at once and builds no
                    // timer, so run() then has nothing to start.
                    callback.invoke(
                        if (state != CountDownState.COUNT_DOWN) {
                            CountDownEvent.FINISH_TIMER
                        } else {
                            CountDownEvent.FINISH_COUNTDOWN
                        }, null
                    )
                    toneGen.release()
                }
            }
        }

    /**
     * The initial value does not run the setter. Only startCountDown assigns it.
     */
    private var countDownData: Pair<String, Long> = "" to -1L
        set(value) {
            field = value
            // The state is set before time, so setTitle styles the label for the countdown phase.
            state = CountDownState.COUNT_DOWN
            time = Pair(value.first, value.second)
        }

    private var showCountDownWidget: Boolean = true
        set(value) {
            field = value
            dataBinding.progressIndicator.apply {
                if (value) {
                    // The track is thinned to 0 dp while hidden, and 2 dp is restored whenever it
                    // is shown.
                    setTrackThickness(2.dpInPx(context).toInt())
                    showView()
                } else {
                    setTrackThickness(0.dpInPx(context).toInt())
                    stashView()
                }
            }
        }

    /**
     * Lazy, so the views are read only after dataBinding has been inflated.
     */
    private val innerElementsList: List<View> by lazy {
        listOf(
            dataBinding.progressIndicator,
            dataBinding.countDownText,
            dataBinding.timerText,
            dataBinding.timerIcon,
            dataBinding.titleText
        )
    }

    /**
     * Gets TICK with null text during the countdown, and TICK with the "mm:ss" text during the
     * timer. It also gets FINISH_COUNTDOWN or FINISH_TIMER once per duration.
     */
    internal var callback: (CountDownEvent, String?) -> Unit = { _, _ -> }

    /**
     * When false, no beeps play in either phase.
     */
    internal var fromFitness: Boolean = false

    //region Constructors
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Runs from every secondary constructor after super, before any caller can touch the views.
     */
    init {
        initLayout()
    }
    //endregion

    //region Private Methods
    private fun initLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = ViewPlayerCountdownBinding.inflate(inflater, this, true)
    }

    private fun animateProgressChange(progress: Int) {
        // Equals 6000 ms. The check compares the target value passed in, so the switch to
        // FINISHING happens on the first animation frame once the target is 6000 or less.
        val progressThreshold = timeInterval.toInt() * 6
        ObjectAnimator.ofInt(dataBinding.progressIndicator, "progress", progress).apply {
            duration =
                resources.getInteger(AnimationIntegers.animation_player_progress_duration).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                if (progress <= progressThreshold) {
                    // Guards against reassigning state on every frame, since each assignment
                    // reruns a morph method.
                    if (state != CountDownState.FINISHING && state != CountDownState.COMPLETE) {
                        state = CountDownState.FINISHING
                    }
                }
            }
        }.also {
            it.start()
        }
    }

    /**
     * 125000 ms gives minutes 2 and seconds 5, formatted as "02:05". 3725000 ms also gives
     * "02:05", because minutes are taken modulo 60.
     */
    private fun millisToTimeText(millis: Long): String {
        val format = DecimalFormat("00")
        val minutes = ((millis / 1000 / 60) % 60)
        val seconds = ((millis / 1000) % 60)
        return "${format.format(minutes)}:${format.format(seconds)}"
    }

    //region State Methods
    private fun morphToCountDownState() {
        dataBinding.backgroundFrame.apply {
            background = ContextDrawables.getDrawable(context, DrawableResourceIds.rings_center_small_3)
        }
        dataBinding.cardView.updateCardBackgroundToColor(ColorResources.colorPrimary)

        // Views are matched by id. The pbCountDown case hides the bar through showCountDownWidget,
        // which acts on progressIndicator, so the track thickness changes too.
        innerElementsList.forEach { view ->
            when (view.id) {
                ViewIds.tvCountDownLabel -> {
                    view.showView()
                }
                ViewIds.pbCountDown -> {
                    showCountDownWidget = false
                }
                else -> view.stashView()
            }
        }
    }

    private fun morphToInProgressState() {
        dataBinding.backgroundFrame.apply {
            background = null
        }
        dataBinding.cardView.updateCardBackgroundToColor(android.R.color.transparent)
        dataBinding.progressIndicator.apply {
            setIndicatorColor(ContextColors.getColor(context, ColorResources.colorPrimary))
        }

        innerElementsList.forEach { view ->
            when (view.id) {
                ViewIds.tvCountDownTimerLabel -> {
                    view.showView()
                }
                ViewIds.pbCountDown -> {
                    showCountDownWidget = true
                }
                else -> view.stashView()
            }
        }
    }

    /**
     * Only recolours the bar and makes sure it is visible. The text and icon visibility from
     * IN_PROGRESS is kept.
     */
    private fun morphToFinishingState() {
        dataBinding.backgroundFrame.apply {
            background = null
        }
        dataBinding.cardView.updateCardBackgroundToColor(android.R.color.transparent)
        dataBinding.progressIndicator.apply {
            setIndicatorColor(ContextColors.getColor(context, ColorResources.colorSecondary))
            if (visibility != View.VISIBLE) {
                showCountDownWidget = true
            }
        }
    }

    private fun morphToCompleteState() {
        dataBinding.backgroundFrame.apply {
            background = null
        }
        dataBinding.cardView.updateCardBackgroundToColor(ColorResources.colorPrimary)
        // The state is already COMPLETE here, so setTitle only clears the stored title and leaves
        // the title view as it was. isGetReady then returns false.
        setTitle(null)

        innerElementsList.forEach { view ->
            when (view.id) {
                ViewIds.ivCountDownTimerIcon -> {
                    view.showView()
                }
                ViewIds.pbCountDown -> {
                    showCountDownWidget = false
                }
                else -> view.stashView()
            }
        }
    }
    //endregion

    private fun setTitle(title: String?) {
        this.title = title
        dataBinding.titleText.apply {
            when (state) {
                CountDownState.COUNT_DOWN -> {
                    this.typeface = FontHelper.getFont(context, ArchivoFontIds.archivo_semi_bold)
                    this.setTextColor(ContextColors.getColor(context, ColorResources.background02))
                    this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    this.text = title
                    this.showView()
                }
                CountDownState.IN_PROGRESS -> {
                    // An empty title keeps the title view as it was. The timer text is still
                    // restyled below.
                    if (!title.isNullOrEmpty()) {
                        this.typeface =
                            FontHelper.getFont(context, ArchivoFontIds.archivo_extra_bold)
                        this.setTextColor(ContextColors.getColor(context, ColorResources.text01))
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
                        this.text = title
                        this.showView()
                    }
                    dataBinding.timerText.apply {
                        // startTimer's default label "" is not null, so it gets the 20 sp style
                        // even though no title is shown. Only a null title gives the 30 sp style.
                        if (title != null) {
                            this.typeface =
                                FontHelper.getFont(context, ArchivoFontIds.archivo_bold)
                            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                        } else {
                            this.typeface =
                                FontHelper.getFont(context, ArchivoFontIds.archivo_extra_bold)
                            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
                        }
                    }
                }
                else -> {
                    // Do nothing.
                }
            }
        }
    }

    enum class CountDownState {
        COUNT_DOWN,
        IN_PROGRESS,
        FINISHING,
        COMPLETE
    }

    enum class CountDownEvent {
        TICK,
        FINISH_COUNTDOWN,
        FINISH_TIMER
    }
    //endregion

    //region Public Methods
    fun startCountDown(withLabel: String, withTime: Long = 8000) {
        // withTime is in milliseconds, as every caller passes it.
        countDownData = withLabel to withTime
    }

    fun startTimer(withLabel: String = "", withTime: Long = 10000) {
        state = CountDownState.IN_PROGRESS
        // withTime is in milliseconds, as every caller passes it, and also becomes the progress
        // bar's max. The state is set first so the setter fills the bar, and isPaused is cleared
        // before run() so the new timer starts instead of resuming.
        time = withLabel to withTime
        isPaused = false
        run()
    }

    fun pause() {
        // isPaused is set even when there is no timer, so the next run() calls resume on whatever
        // timer exists then.
        timer?.pause()
        isPaused = true
    }

    fun run() {
        // start() is used for a fresh timer and resume() after pause. startTimer clears isPaused
        // so its new timer starts.
        if (!isPaused) {
            timer?.start()
        } else {
            timer?.resume()
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
        // Releases the generator of a timer that did not finish. A finished timer has already
        // cleared this field.
        activeToneGen?.release()
        activeToneGen = null
        isPaused = false
    }

    /**
     * False when no timer exists, including after stop() or a non-positive duration.
     */
    fun isPlaying() = timer?.isRunning() ?: false

    /**
     * True while the last label set through setTitle equals the countdown label string.
     */
    fun isGetReady() = title == context.getString(StringResources.media_player_countdown_label)
    //endregion

    companion object {
        /**
         * The views that fade in and out together as the countdown changes state.
         */
        fun innerElementsListFor(countDown: ValmedexPlayerCountDown): List<View> = countDown.innerElementsList

        /**
         * The default countdown callback: ignores the event.
         */
        fun countDownEventLambda(event: CountDownEvent?, text: String?) {
        }
    }
}
