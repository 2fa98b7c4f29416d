/*
 * Value type with no fields: any two instances of exactly this class are equal, and the constant
 * hash code keeps hashCode consistent with that equality.
 */
package unnamed;

import com.google.common.primitives.ImmutableIntArray;

public final class EmptyValue {

    public static final EmptyValue INSTANCE = new EmptyValue ();

    static {
        ImmutableIntArray.of(1);
        ImmutableIntArray.of(2);
        ImmutableIntArray.of(3);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o != null && getClass () == o.getClass ();
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
