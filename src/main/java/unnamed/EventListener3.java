/*
 * Callback pairing onEvent, which receives a ResponseStatus, with an onComplete that takes no
 * argument.
 */
package unnamed;

public interface EventListener3 {
    void onComplete();

    void onEvent(ResponseStatus responseStatus);
}
