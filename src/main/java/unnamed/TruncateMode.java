/*
 * Two truncation modes, carrying the integer values 1 and 2.
 */
package unnamed;

public enum TruncateMode {
    Clip(0x01),
    Ellipsis(0x02);

    public final int value;

    TruncateMode(int value) {
        this.value = value;
    }
}
