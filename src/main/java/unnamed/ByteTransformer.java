/*
 * Declares one callback that maps a byte array, given two ints, to a new byte array.
 */
package unnamed;

public interface ByteTransformer {
    byte[] transform(int first, byte[] data, int second);
}
