/*
 * Runs a thumbnail request and a full request as one request, tracking a RequestState for each
 * under the shared requestLock. Outside calls are forwarded to both children. The child callbacks
 * onRequestSucceeded and onRequestFailed update the matching state and report only the full
 * request's outcome to the optional parent coordinator. The full request's state alone decides
 * isRunning, isResourceSet and isComplete. Both thumb and full must be assigned before begin,
 * pause, clear or isCancelled is called, because those methods dereference them.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator.RequestState;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, ImageRequest {
    /**
     * Parent coordinator, or null at the top of the chain. Each permission check asks it first.
     */
    public final RequestCoordinator coordinator;
    public volatile ImageRequest full;
    public RequestState fullState;
    /**
     * True only while pause is running; the finally block resets it.
     */
    public boolean isBegun;
    public final Object requestLock;
    public volatile ImageRequest thumb;
    public RequestState thumbState;

    /**
     * Both children start CLEARED, which isComplete reports as true.
     */
    public ThumbnailRequestCoordinator(Object requestLock, RequestCoordinator coordinator) {
        RequestState requestState = RequestState.CLEARED;
        this.fullState = requestState;
        this.thumbState = requestState;
        this.requestLock = requestLock;
        this.coordinator = coordinator;
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            // A child that already succeeded or failed is left alone, so calling begin again does
            // not restart it. An unfinished child is marked PAUSED before its begin is called.
            if (this.thumbState != RequestState.SUCCESS && this.thumbState != RequestState.FAILED) {
                this.thumbState = RequestState.PAUSED;
                this.thumb.begin();
            }
            if (this.fullState != RequestState.SUCCESS && this.fullState != RequestState.FAILED) {
                this.fullState = RequestState.PAUSED;
                this.full.begin();
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(ImageRequest imageRequest) {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.coordinator;
            // Clear notices are allowed only for the full request, only with the parent's consent,
            // and never once either child is cancelled.
            z = (requestCoordinator == null || requestCoordinator.canNotifyCleared(this)) && imageRequest.equals(this.full) && !isCancelled();
        }
        return z;
    }

    @Override
    public final boolean canNotifyStatusChanged(ImageRequest imageRequest) {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.coordinator;
            // The full request may always report status. The thumbnail may report only until the
            // full request has succeeded, so a late thumbnail cannot override the full result.
            z = (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this)) && (imageRequest.equals(this.full) || this.fullState != RequestState.SUCCESS);
        }
        return z;
    }

    @Override
    public final boolean canSetImage(ImageRequest imageRequest) {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.coordinator;
            // Only the full request sets the image, and not while its state is PAUSED, the state
            // that begin assigns.
            z = (requestCoordinator == null || requestCoordinator.canSetImage(this)) && imageRequest.equals(this.full) && this.fullState != RequestState.PAUSED;
        }
        return z;
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            // Both states return to CLEARED, then thumb is cleared before full.
            this.isBegun = false;
            RequestState requestState = RequestState.CLEARED;
            this.fullState = requestState;
            this.thumbState = requestState;
            this.thumb.clear();
            this.full.clear();
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.coordinator;
            // Walks up the parent chain; with no parent, this object is the root.
            root = requestCoordinator != null ? requestCoordinator.getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean isCancelled() {
        boolean z;
        synchronized (this.requestLock) {
            // Cancelled as soon as either child is.
            if (!this.thumb.isCancelled() && !this.full.isCancelled()) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.requestLock) {
            // Complete means the full request's state is CLEARED; the thumbnail state plays no
            // part.
            if (this.fullState == RequestState.CLEARED) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(ImageRequest imageRequest) {
        // Compares the children pairwise without taking the lock. A null child matches only a null
        // child, and any other request type is never equivalent.
        if (imageRequest instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator thumbnailRequestCoordinator = (ThumbnailRequestCoordinator) imageRequest;
            if (this.full == null) {
                if (thumbnailRequestCoordinator.full != null) {
                    return false;
                }
            } else if (!this.full.isEquivalentTo(thumbnailRequestCoordinator.full)) {
                return false;
            }
            if (this.thumb == null) {
                if (thumbnailRequestCoordinator.thumb != null) {
                    return false;
                }
            } else if (!this.thumb.isEquivalentTo(thumbnailRequestCoordinator.thumb)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isResourceSet() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullState == RequestState.SUCCESS) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullState == RequestState.RUNNING) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void onRequestFailed(ImageRequest imageRequest) {
        synchronized (this.requestLock) {
            // A failure of the full request is passed up. Any other request is taken to be the
            // thumbnail, and only its state changes.
            if (imageRequest.equals(this.full)) {
                this.fullState = RequestState.FAILED;
                RequestCoordinator requestCoordinator = this.coordinator;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestFailed(this);
                    return;
                }
                return;
            }
            this.thumbState = RequestState.FAILED;
        }
    }

    @Override
    public final void onRequestSucceeded(ImageRequest imageRequest) {
        synchronized (this.requestLock) {
            // Any request other than thumb counts as the full one. Its success is passed up, and a
            // thumbnail that has not finished is cleared.
            if (!imageRequest.equals(this.thumb)) {
                this.fullState = RequestState.SUCCESS;
                RequestCoordinator requestCoordinator = this.coordinator;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestSucceeded(this);
                }
                if (this.thumbState != RequestState.SUCCESS && this.thumbState != RequestState.FAILED) {
                    this.thumb.clear();
                    return;
                }
                return;
            }
            this.thumbState = RequestState.SUCCESS;
        }
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // isBegun stays true for this whole call and is reset in finally, even if a child's
            // pause throws.
            this.isBegun = true;
            try {
                RequestState requestState = this.fullState;
                RequestState requestState2 = RequestState.SUCCESS;
                // pause reaches the thumbnail only while the full request has not succeeded. Each
                // child is marked RUNNING before its pause is called and is skipped if it is
                // already RUNNING.
                if (requestState != requestState2) {
                    RequestState requestState3 = this.thumbState;
                    RequestState requestState4 = RequestState.RUNNING;
                    if (requestState3 != requestState4) {
                        this.thumbState = requestState4;
                        this.thumb.pause();
                    }
                }
                if (this.isBegun) {
                    RequestState requestState5 = this.fullState;
                    RequestState requestState6 = RequestState.RUNNING;
                    if (requestState5 != requestState6) {
                        this.fullState = requestState6;
                        this.full.pause();
                    }
                }
            } finally {
                this.isBegun = false;
            }
        }
    }
}
