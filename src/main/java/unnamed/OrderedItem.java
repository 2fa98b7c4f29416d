/*
 * Mutable pair that sorts by order and falls back to index to break ties.
 */
package unnamed;

public final class OrderedItem implements Comparable<OrderedItem> {
  public int order;
  public int index;

  @Override
  public int compareTo(final OrderedItem other) {
    // The sign comes from subtraction, which holds while the difference fits in an int; for
    // example, orders 2 and 5 give -3.
    return order != other.order
        ? order - other.order         // lower order is first
        : index - other.index;        // lower index is first
  }

  @Override
  public String toString() {
    return "Order{" +
        "order=" + order +
        ", index=" + index +
        '}';
  }
}
