/*
 * Single-method callback, called with no arguments and returning nothing.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
