/*
 * Mutable holder of four edge offsets and an OrientationHelper, with no logic.
 */
package unnamed;

public final class ScrollOffsets {
    public int bottom;
    public int right;
    public int top;
    public int left;
    public androidx.recyclerview.widget.OrientationHelper helper;
}
