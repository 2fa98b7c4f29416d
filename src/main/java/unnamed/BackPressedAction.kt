/*
 * A no-argument callback that calls b on owner when mode is 1 and calls c for any other mode.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class BackPressedAction(
    val owner: androidx.activity.a,
    val mode: Int
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> owner.c()
            1 -> owner.b()
            else -> owner.c()
        }
    }
}
