/*
 * Four work policy constants; ordinals follow declaration order, with REPLACE as 0.
 */
package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE;

    ExistingWorkPolicy() {
    }
}
