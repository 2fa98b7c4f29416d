/*
 * A single static forward to ContextCompat.getDrawable. The result is nullable, so callers must
 * handle a missing drawable.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Drawable look-up over ContextCompat.
 */
object ContextDrawables {

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
