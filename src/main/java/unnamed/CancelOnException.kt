/*
 * Cancels the call whenever invoked, in every mode and for any throwable, including null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CancelOnException(private val cancellable: Call2<*>, private val mode: Int) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        when(mode) {
            0 -> cancellable.cancel()
            1 -> cancellable.cancel()
            else -> cancellable.cancel()
        }
    }
}
