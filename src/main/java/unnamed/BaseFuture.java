/*
 * Abstract subclass of Spline that adds no members of its own.
 */
package unnamed;

public abstract class BaseFuture extends Spline {
}
