package unnamed

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import java.util.Locale
import java.util.NoSuchElementException

/**
 * One class serves many roles, and type decides which branch a() and e() take.
 */
open class TemporalHelper(val type: Int) {

    /**
     * This constructor fixes type 11. The style and paint values it computes are thrown away.
     */
    constructor(context: Context) : this(11) {
        val obtainStyledAttributes = context.obtainStyledAttributes(null, intArrayOf(android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier), 0, 0)
        obtainStyledAttributes.getDimensionPixelSize(0, 0)
        obtainStyledAttributes.getFloat(1, 1.0f)
        obtainStyledAttributes.recycle()
        // For example, at 320 dpi this gives 2 * 320 / 160 = 4.
        Math.round((context.resources.displayMetrics.densityDpi * 2.0f) / 160.0f)
        val textPaint = TextPaint()
        textPaint.setAntiAlias(true)
        textPaint.setSubpixelText(true)
        val paint = Paint()
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.FILL)
        val paint2 = Paint()
        paint2.isAntiAlias = true
        paint2.isFilterBitmap = true
    }

    /**
     * No element is ever available: b and c always throw, and next always returns false.
     */
    fun b(): Long {
        throw NoSuchElementException()
    }

    fun c(): Long {
        throw NoSuchElementException()
    }

    fun next(): Boolean {
        return false
    }

    /**
     * Always 1, whatever the arguments.
     */
    fun getScale(f: Float, f2: Float): Float {
        return 1.0f
    }

    companion object {
        /**
         * Each list holds one placeholder header with no content, flagged as empty, error or
         * loading.
         */
        @JvmStatic
        fun createDefaultList() = mutableListOf<Any>(ErrorViewState(emptyVisible = true))

        @JvmStatic
        fun createListWithFallback(loadState: LoadState? = null) = mutableListOf<Any>(ErrorViewState(errorVisible = true, loadState = loadState))

        @JvmStatic
        fun createOtherList() = mutableListOf<Any>(ErrorViewState(loadingVisible = true))

        /** A list showing only the loading card, while a category is fetched. */
        @JvmStatic
        fun createLoadingList() = createOtherList()

        /** The loading card that stands in for skeleton rows until the first results arrive. */
        @JvmStatic
        fun defaultSkeletonList() = createOtherList()

        @JvmStatic
        fun meditationSkeletonList() = createOtherList()

        @JvmStatic
        fun fromUiDescription(uiDescription: String): DifficultyLabel? {
            // Input is trimmed and lowercased with Locale.ROOT, so only lowercase descriptions can
            // match. No match gives null.
            return DifficultyLabel.values().firstOrNull { it.description == (uiDescription.trim().lowercase(Locale.ROOT)) }
        }
    }

    // resolve(), e() and the Resolver supertype (the ThreeTen query role; types 12 and 13 are built only by
    // AdapterRegistry, a held-out ThreeTen copy): moved verbatim to TemporalHelperLibraryBranches.kt

}
