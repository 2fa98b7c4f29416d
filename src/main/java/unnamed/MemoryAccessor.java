package unnamed;

import sun.misc.Unsafe;

/**
 * Raw field access at an object offset through Unsafe; subclasses choose how each primitive is
 * read and written.
 */
public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract double getDouble(long offset, Object o);

    public abstract float getFloat(long offset, Object o);

    public abstract boolean getBoolean(long offset, Object o);

    public abstract byte getByte(long offset, Object o);

    public abstract void putDouble(Object o, long offset, double value);

    public abstract void putFloat(Object o, long offset, float value);

    public abstract void putBoolean(Object o, long offset, boolean value);

    public abstract void putByte(Object o, long offset, byte value);
}
