/*
 * An immutable triple: a key class, a value class and the PresenterFactory that converts between
 * them.
 */
package unnamed;

public final class ClassPair {
	public final PresenterFactory converter;
	public final Class keyClass;
	public final Class valueClass;
	public ClassPair(Class keyClass, Class valueClass, PresenterFactory converter) {
		super();
		this.keyClass = keyClass;
		this.valueClass = valueClass;
		this.converter = converter;
	}
}
