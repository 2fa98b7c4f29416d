/*
 * Pairs a lifecycle with a mutable list of untyped observers.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class LifecycleObserverRegistry(val lifecycle: Lifecycle) {
    val observers = ArrayList<Any>()
}
