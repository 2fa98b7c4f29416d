/*
 * Orders values by mapping each through a ValueFunction and comparing the mapped results with a
 * wrapped Ordering. Equality, hash code and text form are all built from that function and
 * ordering pair.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Arrays;

public final class FunctionOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    public final ValueFunction function;
    public final Ordering ordering;

    public FunctionOrdering(ValueFunction function, Ordering ordering) {
        // Calling getClass on a null argument throws NullPointerException, so both arguments must
        // be non-null.
        function.getClass();
        this.function = function;
        ordering.getClass();
        this.ordering = ordering;
    }

    // Compares the results of applying the function to both values
    @Override
    public final int compare(Object left, Object right) {
        ValueFunction valueFunction = function;
        // The function runs once for each side of every comparison, so its results must stay the
        // same between calls for the order to be consistent.
        Object func = valueFunction.apply(left);
        Object callable = valueFunction.apply(right);
        return ordering.compare(func, callable);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FunctionOrdering) {
            FunctionOrdering that = (FunctionOrdering) object;
            // Equal only when both the function and the ordering are equal, which keeps this in
            // step with hashCode below.
            return !function.equals(that.function) || !ordering.equals(that.ordering) ? false : true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{function, ordering});
    }

    @Override
    public final String toString() {
        // An ordering that prints as "natural" with a function that prints as "f" gives
        // "natural.onResultOf(f)".
        return ordering + ".onResultOf(" + function + ")";
    }
}
