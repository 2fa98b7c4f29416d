/*
 * Reads and writes primitive fields at raw offsets through sun.misc.Unsafe. Booleans and bytes go
 * through MemoryUtils, which takes an Android or a plain Unsafe path depending on its isAndroid
 * flag. Doubles and floats are stored as their raw bit patterns in a long or an int slot.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // unnamed.MemoryAccessor
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryUtils.isAndroid) {
            // A boolean is stored as one byte, 1 for true and 0 for false.
            MemoryUtils.putByteAndroid(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtils.putByteUnsafe(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override // unnamed.MemoryAccessor
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryUtils.isAndroid) {
            MemoryUtils.putByteAndroid(obj, j, b);
        } else {
            MemoryUtils.putByteUnsafe(obj, j, b);
        }
    }

    @Override // unnamed.MemoryAccessor
    public final void putDouble(Object obj, long j, double d) {
        // doubleToLongBits collapses every NaN to one canonical pattern, so a stored NaN reads
        // back as that pattern rather than its original payload.
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override // unnamed.MemoryAccessor
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits likewise stores every NaN as the single canonical float NaN pattern.
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override // unnamed.MemoryAccessor
    public final boolean getBoolean(long j, Object obj) {
        if (MemoryUtils.isAndroid) {
            return MemoryUtils.getBooleanAndroid(j, obj);
        }
        return MemoryUtils.getBooleanUnsafe(j, obj);
    }

    @Override // unnamed.MemoryAccessor
    public final byte getByte(long j, Object obj) {
        return MemoryUtils.isAndroid ? MemoryUtils.getByteAndroid(j, obj) : MemoryUtils.getByteUnsafe(j, obj);
    }

    @Override // unnamed.MemoryAccessor
    public final double getDouble(long j, Object obj) {
        // The 64 bits read back are reinterpreted unchanged, undoing putDouble exactly for values
        // other than NaN.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override // unnamed.MemoryAccessor
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }
}
