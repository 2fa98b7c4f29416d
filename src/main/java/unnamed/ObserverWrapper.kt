package unnamed

import androidx.lifecycle.Observer

/**
 * Hands each value to a function or to another observer. Two wrappers of the same target are equal, so a
 * fresh wrapper removes the one that was registered.
 */
class ObserverWrapper<T> private constructor(private val target: Any, private val function: (T) -> Unit) : Observer<T> {

    constructor(function: (T) -> Any?) : this(function, { function(it) })

    constructor(observer: Observer<T>) : this(observer, { observer.onChanged(it) })

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?) = other is ObserverWrapper<*> && other.target == target

    override fun hashCode() = target.hashCode()
}
