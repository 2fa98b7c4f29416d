package unnamed;

/**
 * Target of a back gesture (BackInvokedCallbackAdapter, kind 1).
 */
public interface BackNavigationListener {
    void onBack();
}
