package unnamed;

import java.util.HashSet;

public final class ObserverRegistry {
  /**
   * Both sets start empty per registry. HashSet is unsynchronized, so access must stay on one
   * thread or be guarded.
   */
  public final HashSet pendingIds = new HashSet();
  public final HashSet activeIds = new HashSet();
  public final ComponentInfo store;
  
  public ObserverRegistry(ComponentInfo store) {
    this.store = store;
  }
}
