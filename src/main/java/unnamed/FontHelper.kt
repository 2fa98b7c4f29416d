/*
 * Both functions turn a font resource id into a Typeface through ResourcesCompat.getFont, and
 * @JvmStatic lets Java call them as static methods.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Font resource look-ups over ResourcesCompat. */
object FontHelper {

    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)

    @JvmStatic
    fun getTypeface(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
