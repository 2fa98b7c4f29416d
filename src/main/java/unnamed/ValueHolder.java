/*
 * Extends BinaryHeap with one public mutable long field, value, which starts at 0.
 */
package unnamed;

public final class ValueHolder extends BinaryHeap {
  public long value;
}
