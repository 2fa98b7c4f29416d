/*
 * Declares three lifecycle callbacks, for start, stop and destroy, without implementations.
 */
package unnamed;

public interface ActivityLifecycle {
    void onDestroy();
    void onStart();
    void onStop();
}
