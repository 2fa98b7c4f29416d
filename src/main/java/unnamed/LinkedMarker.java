/*
 * Subtype of BaseMarker that declares no members of its own.
 */
package unnamed;

public interface LinkedMarker extends BaseMarker {
}
