package unnamed

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.util.Locale
import java.util.NoSuchElementException

/**
 * One class serves many roles, and type decides which branch a() and e() take.
 */
open class TemporalHelper(val type: Int) : Resolver, is3, dx3, ResponseConverter, ii7 {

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
    override fun b(): Long {
        throw NoSuchElementException()
    }

    override fun c(): Long {
        throw NoSuchElementException()
    }

    override fun next(): Boolean {
        return false
    }

    /**
     * Always 1, whatever the arguments.
     */
    fun getScale(f: Float, f2: Float): Float {
        return 1.0f
    }

    override fun k(container: fg2): Any? = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun h(item: jo4): Any? = item.D0

    companion object {
        /**
         * Each list holds one placeholder header with no content, flagged as empty, error or
         * loading.
         */
        @JvmStatic
        fun createDefaultList() = mutableListOf(HeaderItem(isEmpty = true, content = null))

        @JvmStatic
        fun createListWithFallback(loadState: LoadState? = null) = mutableListOf(HeaderItem(isError = true, content = null, loadState = loadState))

        @JvmStatic
        fun createOtherList() = mutableListOf(HeaderItem(isLoading = true, content = null))

        @JvmStatic
        fun hasNonEmptyPath(path: PathEntry): Boolean {
            ProtoSerializers.d
            // Takes the part after the last separator, or nothing for a bare volume
            var name: vb0 = path.c
            // The second separator kind is tried only when the first is absent.
            var index = vb0.k(name, j.a)
            if (index == -1) {
                index = vb0.k(name, j.b)
            }
            if (index != -1) {
                // Steps past the separator so it is not part of the name.
                index++
                name = vb0.o(name, index, 0, 2)
            } else if (path.g() != null && name.d() == 2) {
                name = vb0.x
            }
            return !name.q().isEmpty()
        }

        @JvmStatic
        fun fromUiDescription(uiDescription: String): DifficultyLabel? {
            // Input is trimmed and lowercased with Locale.ROOT, so only lowercase descriptions can
            // match. No match gives null.
            return DifficultyLabel.values().firstOrNull { it.description == (uiDescription.trim().lowercase(Locale.ROOT)) }
        }

        /**
         * Removes base's text as a literal prefix, then turns backslashes into slashes. Path
         * "r\x\y" under base "r\" gives "x/y", but base "r" leaves "/x/y". A path not under base
         * keeps its full text.
         */
        @JvmStatic
        fun relativize(path: PathEntry, base: PathEntry): PathEntry = ProtoSerializers.d.d(
            path.c.q().removePrefix(base.c.q()).replace('\\', '/'))
    }

    override fun a(): Any? {
        // Any type not listed here, including 11, falls through to the Boolean branch.
        return when (type) {
            // Types 18, 27 and 28 narrow a Long to Int, which truncates values outside the Int
            // range.
            18 -> { lt7.v.get(); (rt7.P.a() as Long).toInt() }

            19 -> { lt7.v.get(); rt7.b.a() as Long }

            20 -> { lt7.v.get(); rt7.s.a() as Long }

            21 -> { lt7.v.get(); rt7.u.a() as Long }

            22 -> { qw7.v.get(); sw7.a.a() as Boolean }

            23 -> { lt7.v.get(); rt7.d.a() as Long }

            24 -> { lt7.v.get(); rt7.G.a() as Long }

            25 -> { lt7.v.get(); rt7.f.a() as String? }

            26 -> { lt7.v.get(); rt7.i.a() as String? }

            27 -> { lt7.v.get(); (rt7.Q.a() as Long).toInt() }

            28 -> { yt7.v.get(); (au7.a.a() as Long).toInt() }

            else -> { gx7.v.get(); jx7.b.a() as Boolean }
        }
    }

    override fun e(accessor: ValueProvider2): Any? {
        return when (type) {
            2 -> { wp3.o(accessor) }

            12 -> { accessor.l(this) as SystemZone? }

            else -> {
                // Other types read nano-of-day and return null when the accessor lacks that field.
                val field = sm0.NANO_OF_DAY
                return if (accessor.c(field)) {
                    wp3.s(accessor.h(field))
                } else
                    null
            }
        }
    }

    fun isMarkup(sequence: CharSequence): Boolean = sequence is vr4
}
