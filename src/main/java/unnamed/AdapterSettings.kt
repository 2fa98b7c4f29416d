/*
 * Bundles the view holder class, item class and layout resource that set up one adapter.
 */
package unnamed

import androidx.annotation.LayoutRes
import kotlin.reflect.KClass

data class AdapterSettings(
        val viewHolderClass: KClass<*>,
        val itemClass: KClass<*>,
        @LayoutRes val itemLayout: Int
)
