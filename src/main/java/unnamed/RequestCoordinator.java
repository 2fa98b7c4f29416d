package unnamed;

/**
 * Coordinates the requests under it: answers whether a request may set its image or report its
 * status, and hears which of them succeeded or failed.
 */
public interface RequestCoordinator {
    boolean canSetImage(ImageRequest request);

    boolean canNotifyStatusChanged(ImageRequest request);

    boolean canNotifyCleared(ImageRequest request);

    void onRequestSucceeded(ImageRequest request);

    void onRequestFailed(ImageRequest request);

    RequestCoordinator getRoot();
}
