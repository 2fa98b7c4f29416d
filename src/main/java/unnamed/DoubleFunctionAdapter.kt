/*
 * Wraps a function reference as a ValueConverter that takes any Number, turns it into a Double and
 * passes that to the wrapped function. Equality and hash code both come from the delegate, so two
 * adapters around equal references are equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class DoubleFunctionAdapter(function: Function1<*, *>) : ValueConverter, FunctionAdapter {
    val delegate: FunctionReferenceImpl

    init {
        // The cast throws if the function is not a FunctionReferenceImpl.
        delegate = function as FunctionReferenceImpl
    }

    override fun invoke(numberAsNumber: Any?): Any? {
        // The input must be a non-null Number: an Int 3 reaches the function as 3.0.
        val value: Double = (numberAsNumber as Number).toDouble()
        @Suppress("UNCHECKED_CAST")
        return (delegate as Function1<Any?, Any?>).invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

    /**
     * The other object must be both a ValueConverter and a FunctionAdapter, and its delegate must
     * equal this one.
     */
    override fun equals(other: Any?): Boolean {
        return other is ValueConverter && other is FunctionAdapter &&
                delegate == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
