/*
 * Holds one DataStoreResult listener, set at construction and final.
 */
package unnamed;

public final class ListenerAdapter extends ListenerAdapterBase {
  public final DataStoreResult listener;

  public ListenerAdapter(DataStoreResult listener) {
    this.listener = listener;
  }
}
