/*
 * Two orientation constants; the int constructor argument is discarded.
 */
package unnamed;

public enum Orientation {
    HORIZONTAL(0),
    VERTICAL(0);

    Orientation() {}

    Orientation(int value) {}
}
