/*
 * Marker interface that adds no members to Guava's ListenableFuture.
 */
package unnamed;

public interface DataSourceMarker extends com.google.common.util.concurrent.ListenableFuture {
}
