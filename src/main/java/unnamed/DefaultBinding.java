/*
 * Declares a final subclass of m85 that adds no members of its own.
 */
package unnamed;

public final class DefaultBinding extends m85 {
}
