/*
 * Holds one final reference to a TrackBottomSheet, set once at construction.
 */
package unnamed;

public final class ReferenceHolder {
    public final TrackBottomSheet delegate;

    public ReferenceHolder(TrackBottomSheet delegate) {
        this.delegate = delegate;
    }
}
