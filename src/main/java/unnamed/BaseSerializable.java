/*
 * Adds only a fixed serialVersionUID to ub0 for its subclasses.
 */
package unnamed;

public abstract class BaseSerializable extends ub0 {

    private static final long serialVersionUID = 1L;

}
