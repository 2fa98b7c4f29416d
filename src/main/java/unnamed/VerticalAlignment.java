/*
 * Three vertical alignment choices: top, center or bottom.
 */
package unnamed;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
