/*
 * Base holding a Segment array together with count and threshold values.
 */
package unnamed;

public abstract class SegmentTable {
    public Segment[] table;
    public int threshold;
    public int count;
}
