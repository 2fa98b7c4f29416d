package unnamed

import androidx.annotation.LayoutRes
import kotlin.reflect.KClass

/**
 * The state card holder and layout that [BaseListAdapter] shows for an empty, loading or error
 * item; isFull picks the full-size card.
 */
data class EmptyStateConfig(
    val viewHolderClass: KClass<*>,
    val isFull: Boolean,
    @LayoutRes val layoutRes: Int
)
