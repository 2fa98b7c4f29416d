/*
 * Adds nothing to ListenerCallback, so it behaves exactly as that interface's defaults.
 */
package unnamed;

public class NoopListener implements ListenerCallback {
}
