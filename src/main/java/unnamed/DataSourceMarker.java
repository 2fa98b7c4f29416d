package unnamed;

/**
 * Adds no members of its own beyond CancellableTask.
 */
public interface DataSourceMarker extends CancellableTask {
}
