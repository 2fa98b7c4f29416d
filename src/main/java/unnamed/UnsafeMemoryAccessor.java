/*
 * MemoryAccessor that reads and writes double, float, boolean and byte fields directly through
 * sun.misc.Unsafe at an offset within an object.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    // Object-related methods
    @Override
    public final double getDouble(long offset, Object o) {
        // The getters take (offset, object) but Unsafe expects (object, offset), so the arguments
        // are swapped here; the put methods already match Unsafe's order.
        return this.unsafe.getDouble(o, offset);
    }

    @Override
    public final float getFloat(long offset, Object o) {
        return this.unsafe.getFloat(o, offset);
    }

    @Override
    public final boolean getBoolean(long offset, Object o) {
        return this.unsafe.getBoolean(o, offset);
    }

    @Override
    public final byte getByte(long offset, Object o) {
        return this.unsafe.getByte(o, offset);
    }

    @Override
    public final void putDouble(Object o, long offset, double b) {
        // Unsafe does no type or bounds checks, so offset must be the offset of a field of this
        // type within o.
        this.unsafe.putDouble(o, offset, b);
    }

    @Override
    public final void putFloat(Object o, long offset, float b) {
        this.unsafe.putFloat(o, offset, b);
    }

    @Override
    public final void putBoolean(Object o, long offset, boolean b) {
        this.unsafe.putBoolean(o, offset, b);
    }

    @Override
    public final void putByte(Object o, long offset, byte b) {
        this.unsafe.putByte(o, offset, b);
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

}
