/*
 * Exposes two boolean state queries: whether something is active, and whether it is ready.
 */
package unnamed;

public interface Activatable {
   boolean isActive();

   boolean isReady();
}
