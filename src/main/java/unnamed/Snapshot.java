/*
 * Immutable pair of an index and a timestamp.
 */
package unnamed;

public final class Snapshot {
    public final int index;
    public final long timestamp;

    public Snapshot(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
