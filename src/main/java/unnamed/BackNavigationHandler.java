package unnamed;

/**
 * Target of a back gesture (BackInvokedCallbackAdapter, kind 0).
 */
public interface BackNavigationHandler {
    void onBack();
}
