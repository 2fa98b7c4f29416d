/*
 * Static look-ups that forward to ContextCompat and are callable from Java through JvmStatic.
 * getColor and resolveColor make the identical call.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/**
 * Color and service look-ups over ContextCompat.
 */
object ContextColors {

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun resolveColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    /**
     * Returns null when the context provides no service of that class.
     */
    @JvmStatic
    fun <T> getService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
