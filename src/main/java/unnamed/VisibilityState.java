/*
 * Four visibility states in declared order; each passes 0, which the constructor discards.
 */
package unnamed;

public enum VisibilityState {
    HIDING(0),
    HIDDEN(0),
    SHOWING(0),
    SHOWN(0);

    VisibilityState() {}

    VisibilityState(int value) {}
}
