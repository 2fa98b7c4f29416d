/*
 * Callback contract that maps an int, a byte buffer and a length to a byte array.
 */
package unnamed;

public interface ByteProcessor {
  byte[] process(int value, byte[] buffer, int length);
}
