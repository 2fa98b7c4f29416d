/*
 * Marker interface that adds no members to BaseDelegate.
 */
package unnamed;

public interface ConfigurableDelegate extends BaseDelegate {
}
