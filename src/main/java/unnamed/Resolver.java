/*
 * Declares one callback that computes an Object from a given ValueProvider2.
 */
package unnamed;

public interface Resolver {
	public Object resolve(ValueProvider2 valueProvider);
}
