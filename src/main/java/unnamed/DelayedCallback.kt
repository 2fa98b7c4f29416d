package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Posting task more than once still runs callback a single time, because the flag stays set after
 * the first run.
 */
class DelayedCallback(
    val delayMillis: Long = 33,
    val callback: () -> Unit,
) {
    // Create a handler associated with the current thread's looper.
    // If no looper is prepared for the current thread, fall back to the main looper.
    val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    // This atomic flag ensures that the callback executes only once.
    val fired = AtomicBoolean(false)

    // Define a Runnable that will trigger the callback only if it hasn't been executed already.
    val task = Runnable {
        // Use compareAndSet to atomically transition from false to true.
        // Only the first thread to do so will trigger the callback.
        if (fired.compareAndSet(false, true)) {
            callback.invoke()
        }
    }

}
