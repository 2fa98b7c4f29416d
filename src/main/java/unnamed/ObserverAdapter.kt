/*
 * Wraps a one-argument function as a LiveData observer that forwards each change to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val kind: Int, val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    @Override
    public override fun equals(other: Any?): Boolean {
        // Equality and hash come from the wrapped function alone, so adapters around the same
        // function compare equal whatever their kind.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    public override fun getFunctionDelegate(): Function<*> = function

    @Override
    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    @Override
    public override fun onChanged(p0: Any?): Unit {
        function.invoke(p0)
    }

}
