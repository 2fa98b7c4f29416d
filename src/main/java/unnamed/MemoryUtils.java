package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Byte-wide field access for runtimes whose Unsafe only reads and writes whole ints: the byte is
 * found inside the 4-byte aligned int that holds it. isAndroid is true on a big-endian platform,
 * where the *Android helpers count the byte from the int's high end; the *Unsafe helpers are the
 * little-endian forms, counting from the low end.
 */
public final class MemoryUtils {
    private static final Unsafe UNSAFE = loadUnsafe();
    public static final boolean isAndroid = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private MemoryUtils() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not available", e);
        }
    }

    public static byte getByteAndroid(long offset, Object target) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) (((~offset) & 3) << 3)) & 0xFF);
    }

    public static byte getByteUnsafe(long offset, Object target) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) ((offset & 3) << 3)) & 0xFF);
    }

    public static boolean getBooleanAndroid(long offset, Object target) {
        return getByteAndroid(offset, target) != 0;
    }

    public static boolean getBooleanUnsafe(long offset, Object target) {
        return getByteUnsafe(offset, target) != 0;
    }

    public static void putByteAndroid(Object target, long offset, byte value) {
        int intValue = UNSAFE.getInt(target, offset & ~3L);
        int shift = ((~(int) offset) & 3) << 3;
        int output = (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift);
        UNSAFE.putInt(target, offset & ~3L, output);
    }

    public static void putByteUnsafe(Object target, long offset, byte value) {
        int intValue = UNSAFE.getInt(target, offset & ~3L);
        int shift = (((int) offset) & 3) << 3;
        int output = (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift);
        UNSAFE.putInt(target, offset & ~3L, output);
    }
}
