/*
 * A custom View that draws a horizontal bar split into equal segments, one per step, each with a
 * background line underneath. Segments before the current step are fully filled, and the current
 * segment is filled by its percentage, using a paint whose shader is a rotated linear gradient.
 * XML attributes are read once in init through the same property setters used at runtime, so each
 * setter updates its paint and schedules a redraw. currentProgress is the state onDraw reads;
 * goToStep and updateStep change it, and each accepted change is reported to listener if one is
 * assigned.
 */
package com.valmedex.section.widgets.custom.valmedex_progress

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.pxInDp
import kotlin.math.cos
import kotlin.math.sin
import unnamed.AppLogger
import unnamed.StyleableIds

class ValmedexProgressSteps @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paintBack = Paint().apply{
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.GRAY
        strokeWidth = 20f
    }

    /**
     * Called from the currentProgress setter with the step and percent, and only once assigned; it
     * cannot be assigned before init runs, so the value read from XML is never reported.
     */
    lateinit var listener: (step: Int, status: Float) -> Unit

    private val paintProgress = Paint().apply{
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.RED
        strokeWidth = 20f
    }

    /**
     * Half of this gap is trimmed from each end of every segment by getLinesLocation.
     */
    internal var spaceBetweenSegments: Float = 20f.dpInPx(context)
        set(value) {
            field = value
            refreshLayout()
        }

    internal var steps: Int = 1
        set(value) {
           // Values below 1 are raised to 1, so the division by steps in onDraw never divides by
           // zero.
           field = if(value < 1) 1 else value
           refreshLayout()
        }

    internal var roundCorners: Boolean = true
        set(value) {
            field = value
            paintBack.strokeCap = if(field) Paint.Cap.ROUND else Paint.Cap.SQUARE
            paintProgress.strokeCap = if(field) Paint.Cap.ROUND else Paint.Cap.SQUARE
        }

    internal var progressColor: Int = Color.RED
        set(value) {
            field = value
            paintProgress.color = value
            refreshLayout()
        }

    internal var progressBackgroundColor: Int = Color.GRAY
        set(value) {
            field = value
            paintBack.color = value
            refreshLayout()
        }

    internal var progressGradientDegree: Float = 45f
        set(value) {
            // Out-of-range values are logged and dropped, keeping the previous angle; only the
            // shader changes, so no new layout is requested.
            if(value < 0 || value > 360) AppLogger.log("Gradient degree is not valid. [0..360]")
            else {
                field = value
                setupProgressColor()
                refreshLayout(false)
            }
        }

    internal var progressWidth: Float = 20f
        set(value) {
            // The input is passed through dpInPx before it is stored and applied as the stroke
            // width, which is why initLayout first passes the XML dimension through pxInDp.
            field = value.dpInPx(context)
            paintProgress.strokeWidth = field
            refreshLayout()
        }

    internal var progressBackgroundWidth: Float = 20f
        set(value) {
            field = value.dpInPx(context)
            paintBack.strokeWidth = field
            refreshLayout()
        }

    // A color of 0 means "not set"; progressColor is used instead.
    internal var progressStartColor: Int? = null
        set(value) {
            // initLayout passes 0 as the default, so a missing attribute becomes null here; a
            // colour whose int value is 0 is also treated as unset.
            field = if(value == 0) null else value
            setupProgressColor()
            refreshLayout(false)
        }

    internal var progressEndColor: Int? = null
        set(value) {
            field = if(value == 0) null else value
            setupProgressColor()
            refreshLayout(false)
        }

    // first: current step (0..steps), second: progress within that step in percent (0..100)
    internal var currentProgress: Pair<Int, Float> = Pair(1, 2f)
        set(value) {
            // Step 0 leaves every segment unfilled, because onDraw compares segment indexes
            // against first - 1; rejected values are logged and neither stored nor reported.
            if(value.first < 0 || value.first > steps) AppLogger.log("Invalid step found for value ${value.first}")
            else if(value.second < 0 || value.second > 100f) AppLogger.log("Progress value is not valid. [0..100]")
            else {
                field = value
                if (::listener.isInitialized) listener.invoke(value.first, value.second)
                refreshLayout()
            }
        }

    init {
        // The TypedArray is recycled at the end of initLayout.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.ValmedexStepProgressBar,
            0,
            0
        )
        initLayout(typedArray)
    }

    private fun centerH(): Float = height/2f

    /**
     * Example: with lineSize 300, index 1 and a spacing of 20 it returns 310 and 590.
     */
    private fun getLinesLocation(lineSize: Int, index: Int): FloatArray{
        val size = lineSize * index
        return floatArrayOf(size + spaceBetweenSegments/2, size + lineSize - spaceBetweenSegments/2)
    }

    /**
     * steps is set before currentProgress, so the step range check uses the configured count. The
     * colour setters build a gradient while width and height are still 0, so onSizeChanged
     * rebuilds it.
     */
    private fun initLayout(it: TypedArray) {
        spaceBetweenSegments = it.getDimension(StyleableIds.ValmedexStepProgressBar_spb_space, spaceBetweenSegments)
        steps = it.getInt(StyleableIds.ValmedexStepProgressBar_spb_steps, steps)
        roundCorners = it.getBoolean(StyleableIds.ValmedexStepProgressBar_spb_roundCorners, roundCorners)
        progressColor = it.getColor(StyleableIds.ValmedexStepProgressBar_spb_progressColor, progressColor)
        progressStartColor = it.getColor(StyleableIds.ValmedexStepProgressBar_spb_progressStartColor, 0)
        progressEndColor = it.getColor(StyleableIds.ValmedexStepProgressBar_spb_progressEndColor, 0)
        progressGradientDegree = it.getFloat(StyleableIds.ValmedexStepProgressBar_spb_progressGradientDegree, 45f)
        progressBackgroundColor = it.getColor(StyleableIds.ValmedexStepProgressBar_spb_progressBackgroundColor, progressBackgroundColor)
        progressWidth = it.getDimension(StyleableIds.ValmedexStepProgressBar_spb_progressWidth, progressWidth).pxInDp(context).toFloat()
        progressBackgroundWidth = it.getDimension(StyleableIds.ValmedexStepProgressBar_spb_progressBackgroundWidth, progressBackgroundWidth).pxInDp(context).toFloat()
        currentProgress = Pair(
            first = it.getInt(StyleableIds.ValmedexStepProgressBar_spb_currentStep, 0),
            second = it.getFloat(StyleableIds.ValmedexStepProgressBar_spb_progress, 0f)
        )
        it.recycle()
    }

    private fun nextStep(){
        // Going past steps is rejected and logged by the setter; the percentage is carried over
        // unchanged.
        currentProgress = Pair(currentProgress.first + 1, currentProgress.second)
    }

    private fun previousStep(){
        currentProgress = Pair(currentProgress.first - 1, currentProgress.second)
    }

    private fun refreshLayout(requestLayout: Boolean = true){
        // A new layout is requested only when a change can affect the measured size; redrawing
        // alone is enough for colour and shader changes.
        if(requestLayout) requestLayout()
        invalidate()
    }

    // Linear gradient across the view centre, rotated by progressGradientDegree.
    private fun setupProgressColor(){
        val degree = Math.toRadians(progressGradientDegree.toDouble())
        // The end points mirror each other through the centre. At 0° the gradient runs from
        // top-centre to bottom-centre, and at 90° from right-centre to left-centre. If no start or
        // end colour is set, progressColor is used for both, giving a solid colour.
        val halfW = width / 2
        val halfH = height / 2
        val sin = sin(degree)
        val cos = cos(degree)
        paintProgress.shader = LinearGradient(
            (halfW * (1 + sin)).toFloat(), (halfH * (1 - cos)).toFloat(),
            (halfW * (1 - sin)).toFloat(), (halfH * (1 + cos)).toFloat(),
            progressStartColor ?: progressColor, progressEndColor ?: progressColor,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Keeps the current percentage; the setter validates the step.
     */
    fun goToStep(step: Int, goBack: Boolean = false) {
        currentProgress = Pair(step, currentProgress.second)
    }

    /**
     * Moves one step forward, or one step back when goBack is true.
     */
    fun updateStep(goBack: Boolean = false) {
        if(!goBack) nextStep()
        else previousStep()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val finalWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // Width takes the spec size in any mode; height asks for the thicker of the two stroke
        // widths, resolved against the spec.
        val finalHeight = View.resolveSize(maxOf(progressWidth, progressBackgroundWidth).toInt(), heightMeasureSpec)
        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onDraw(canvas: Canvas) {
        val availableSize = measuredWidth
        // Integer division: with 1000px and 3 steps each segment is 333px, and the leftover pixel
        // on the right stays empty.
        val lineSize = availableSize / steps
        (0 until steps).forEach {
            getLinesLocation(lineSize, it).also { location ->
                canvas.drawLine(location[0], centerH(), location[1], centerH(), paintBack)
                // Example: with 4 steps and currentProgress (3, 50f), segments 0 and 1 are fully
                // filled and segment 2 is half filled.
                if (it < currentProgress.first - 1) canvas.drawLine(
                    location[0],
                    centerH(),
                    location[1],
                    centerH(),
                    paintProgress
                )
                else if (it == currentProgress.first - 1 && currentProgress.second != 0f) {
                    // The percentage applies to the segment length after the gaps have been
                    // removed.
                    val progress = currentProgress.second / 100f * (location[1] - location[0])
                    canvas.drawLine(location[0], centerH(), location[0] + progress, centerH(), paintProgress)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient coordinates depend on the view size, so it is rebuilt here; only a redraw
        // is needed because the size is already settled.
        setupProgressColor()
        refreshLayout(false)
    }
}
