/*
 * Marker subtype that adds nothing to ParentInterface.
 */
package unnamed;

public interface BaseInterface extends ParentInterface {
}
