/*
 * Implements sz4 and declares no members, so it relies entirely on inherited behavior.
 */
package unnamed;

public class NoOpSupplier implements sz4 {
}
