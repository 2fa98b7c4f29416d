/*
 * Pairs a Firebase Component with two HashSets, pendingIds and activeIds, which start empty.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverRegistry {
  public final HashSet pendingIds = new HashSet();
  public final HashSet activeIds = new HashSet();
  public final com.google.firebase.components.Component store;
  
  public ObserverRegistry(com.google.firebase.components.Component store) {
    this.store = store;
  }
}
