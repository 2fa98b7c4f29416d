/*
 * Its companion holds defaultIndex, fixed at 0, and one private single-thread executor.
 */
package unnamed

import java.util.concurrent.Executors

abstract class ExecutorDefaults {
    companion object {
        val defaultIndex = 0

        private val executor = Executors.newSingleThreadExecutor()
    }
}
