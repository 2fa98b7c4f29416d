/*
 * Three clock modes; ordinals follow declaration order, with UTC as zero.
 */
package unnamed;

public enum ClockMode {
    UTC,
    WALL,
    STANDARD;
}
