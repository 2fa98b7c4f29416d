package unnamed

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Styles a text view from resources. Each call returns the context it was given, so the calls
 * chain and the last one can read the text to show.
 */
object TextStyleHelper {

    @JvmStatic
    fun applyFont(context: Context, fontRes: Int, view: TextView): Context {
        view.typeface = ResourcesCompat.getFont(context, fontRes)
        return context
    }

    /**
     * The size is read from a dimension resource and set in the given TypedValue unit (0 is px).
     * The last argument is the flag the callers pass along (always false) and changes nothing.
     */
    @JvmStatic
    fun applyTextSize(context: Context, dimenRes: Int, view: TextView, unit: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean): Context {
        view.setTextSize(unit, context.resources.getDimension(dimenRes))
        return context
    }

    @JvmStatic
    fun applyTextColor(context: Context, colorRes: Int, view: TextView): Context {
        view.setTextColor(ContextCompat.getColor(context, colorRes))
        return context
    }
}
