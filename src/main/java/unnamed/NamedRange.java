/*
 * An immutable pairing of a label with a start and an end value; the constructor checks neither
 * their order nor null.
 */
package unnamed;

public final class NamedRange {
   public final String label;
   public final long start;
   public final long end;

   public NamedRange(long start, long end, String label) {
      this.label = label;
      this.start = start;
      this.end = end;
   }
}
