/*
 * A singleton ordering that compares two Comparable objects with their own compareTo and rejects
 * nulls.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private Object readResolve() {
        // Deserialization returns the shared INSTANCE, so a round trip does not create a second
        // ordering.
        return INSTANCE;
    }

    @Override
    public final Ordering reverse() {
        // Delegates to Guava's natural ordering reversed, rather than wrapping this instance.
        return Ordering.natural().reverse();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // The getClass calls throw NullPointerException on null arguments before compareTo runs.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
