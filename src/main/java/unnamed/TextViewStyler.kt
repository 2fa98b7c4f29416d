package unnamed

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Text styling steps that chain through the context: each step styles the TextView and hands the
 * context on to the next one.
 */
object TextViewStyler {

    @JvmStatic
    fun applyFont(context: Context, fontRes: Int, view: TextView): Context {
        view.typeface = ResourcesCompat.getFont(context, fontRes)
        return context
    }

    /** Sets the text size from a dimension resource, in pixels; unit and flag are not used. */
    @JvmStatic
    fun applyTextSize(context: Context, dimenRes: Int, view: TextView, unit: Int, flag: Boolean): Context {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimenRes))
        return context
    }

    @JvmStatic
    fun applyTextColor(context: Context, colorRes: Int, view: TextView): Context {
        view.setTextColor(ContextCompat.getColor(context, colorRes))
        return context
    }
}
