/*
 * Callback interface receiving one EventResult per event.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(EventResult result);
}
