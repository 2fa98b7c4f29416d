/*
 * Immutable value pair of an int and a boolean, with value-based equality and a shared DEFAULT of
 * (0, false).
 */
package unnamed;

public final class IntBoolPair
{
    public final int value;
    public final boolean enabled;

    public static final IntBoolPair DEFAULT = new IntBoolPair(0, false);

    public IntBoolPair(int val, boolean enabled)
    {
        this.value = val;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(final Object o)
    {
        if(this == o) {
            return true;
        }
        // Only exact IntBoolPair instances compare equal; null and other classes return false.
        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        IntBoolPair intBoolPair = (IntBoolPair) o;

        if(value != intBoolPair.value) {
            return false;
        }
        return enabled == intBoolPair.enabled;
    }

    @Override
    public int hashCode()
    {
        // Shifts the int left and puts the flag in the low bit; for example, (3, true) gives 6+1 =
        // 7, and (3, false) gives 6.
        return (value << 1) + (enabled ? 1 : 0);
    }
}
