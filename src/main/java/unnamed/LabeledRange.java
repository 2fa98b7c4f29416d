/*
 * Holds a label with start and end positions and an extra integer, all fixed at construction.
 */
package unnamed;

public final class LabeledRange {
    public final int end;
    public final int extra;
    public final String label;
    public final int start;

    public LabeledRange(String label, int start, int end, int extra) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.extra = extra;
    }

    public LabeledRange(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
        // Without an extra value the field is set to -1.
        this.extra = -1;
    }
}
