/*
 * Supplies a single value on demand, typed as Object.
 */
package unnamed;

public interface ValueProvider {
   Object provide();
}
