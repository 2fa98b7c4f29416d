package unnamed

import com.valmedex.section.widgets.ToggleImageView
import com.valmedex.support.helper.extensions.capitalizeWord

/**
 * Small callbacks picked by [arm]: arm 0 capitalizes a string, arm 1 is a [ToggleImageView]'s default toggle,
 * every other arm ignores its argument and returns Unit.
 */
class ArgumentRouter(private val arm: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (arm) {
        0 -> (arg as String).capitalizeWord()
        // The toggle view's default onToggle: it does nothing.
        1 -> { arg as ToggleImageView; Unit }
        // Arms 2 to 6 never read or cast the argument, so they accept any value, including null.
        // Arm 0 throws on null.
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        else -> Unit
    }
}
