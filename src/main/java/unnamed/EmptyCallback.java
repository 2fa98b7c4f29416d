/*
 * Implements StateCallback and adds no members of its own.
 */
package unnamed;

public final class EmptyCallback implements StateCallback {
}
