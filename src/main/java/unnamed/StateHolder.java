/*
 * Holds a single ErrorBottomSheetDialog reference, fixed at construction.
 */
package unnamed;

public final class StateHolder {
    public final ErrorBottomSheetDialog state;

    public StateHolder(ErrorBottomSheetDialog state) {
        this.state = state;
    }
}
