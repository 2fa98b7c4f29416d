/*
 * Coordinates a full-size image request and a thumbnail request as one ImageRequest, recording
 * each child's RequestState under a lock shared with the caller. Child callbacks update those
 * states and are passed up to an optional parent RequestCoordinator, whose answers also gate the
 * permission checks. Both states start as CLEARED.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator.RequestState;

public final class ThumbnailRequestCoordinator2 implements RequestCoordinator, ImageRequest {
    /**
     * full and thumb are not set by the constructor and must be assigned before any method that
     * calls into them runs.
     */
    public volatile ImageRequest full;

    public RequestState fullState;
    public volatile ImageRequest thumb;
    public RequestState thumbState;

    /**
     * All state reads and writes except isEquivalentTo run under requestLock; because Java
     * monitors are re-entrant, a parent handed the same lock can be called from inside these
     * blocks without deadlock.
     */
    public final Object requestLock;

    /**
     * Stored as Object and cast on use; null marks the top of the tree, and every parent check
     * treats null as approval.
     */
    public final Object parent;

    public ThumbnailRequestCoordinator2(Object requestLock, RequestCoordinator parent) {
        RequestState requestState = RequestState.CLEARED;
        this.thumbState = requestState;
        this.fullState = requestState;
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public final boolean isCancelled() {
        boolean cancelled;
        synchronized (this.requestLock) {
            // True when either child reports cancelled.
            cancelled = this.full.isCancelled() || this.thumb.isCancelled();
        }
        return cancelled;
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            RequestState requestState = this.fullState;
            RequestState running = RequestState.RUNNING;
            if (requestState == running) {
                this.fullState = RequestState.PAUSED;
                this.full.begin();
            }
            if (this.thumbState == running) {
                this.thumbState = RequestState.PAUSED;
                this.thumb.begin();
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(ImageRequest imageRequest) {
        boolean equivalent;
        // Matches only another coordinator of this class whose full and thumb requests are each
        // equivalent in turn; any other request type is never equivalent.
        if (imageRequest instanceof ThumbnailRequestCoordinator2) {
            ThumbnailRequestCoordinator2 other = (ThumbnailRequestCoordinator2) imageRequest;
            if (this.full.isEquivalentTo(other.full) && this.thumb.isEquivalentTo(other.thumb)) {
                equivalent = true;
                return equivalent;
            }
        }
        equivalent = false;
        return equivalent;
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            RequestState requestState = RequestState.CLEARED;
            // full is cleared on every call, while thumb is cleared only when its state is not
            // already CLEARED, so repeated clears reach the thumbnail once.
            this.fullState = requestState;
            this.full.clear();
            if (this.thumbState != requestState) {
                this.thumbState = requestState;
                this.thumb.clear();
            }
        }
    }

    @Override
    public final void onRequestFailed(ImageRequest imageRequest) {
        synchronized (this.requestLock) {
            if (imageRequest.equals(this.thumb)) {
                // A thumbnail failure is reported upward as a failure of this whole coordinator,
                // not of the child.
                this.thumbState = RequestState.FAILED;
                RequestCoordinator requestCoordinator = (RequestCoordinator) this.parent;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestFailed(this);
                }
                return;
            }
            // Any failing request other than thumb is taken to be the full request.
            this.fullState = RequestState.FAILED;
            RequestState requestState = this.thumbState;
            RequestState running = RequestState.RUNNING;
            if (requestState != running) {
                this.thumbState = running;
                this.thumb.pause();
            }
        }
    }

    @Override
    public final void onRequestSucceeded(ImageRequest imageRequest) {
        synchronized (this.requestLock) {
            if (imageRequest.equals(this.full)) {
                this.fullState = RequestState.SUCCESS;
            } else if (imageRequest.equals(this.thumb)) {
                this.thumbState = RequestState.SUCCESS;
            }
            // The parent hears of success for any request, even one that matches neither child.
            RequestCoordinator requestCoordinator = (RequestCoordinator) this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSucceeded(this);
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.requestLock) {
            Object obj = this.parent;
            // Delegates upward while a parent exists, so with no parent this coordinator is its
            // own root.
            root = obj != null ? ((RequestCoordinator) obj).getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean canNotifyCleared(ImageRequest imageRequest) {
        boolean canNotify;
        synchronized (this.requestLock) {
            Object obj = this.parent;
            // Only the full request may notify a clear, and only if the parent allows it; the
            // thumbnail is always refused.
            canNotify = (obj == null || ((RequestCoordinator) obj).canNotifyCleared(this)) && imageRequest.equals(this.full);
        }
        return canNotify;
    }

    @Override
    public final boolean canNotifyStatusChanged(ImageRequest imageRequest) {
        boolean canNotify;
        synchronized (this.requestLock) {
            Object obj = this.parent;
            canNotify = false;
            // Example: with fullState FAILED and thumbState SUCCESS, thumb gets true and full gets
            // false; while full has not failed, only full can get true.
            if (obj == null || ((RequestCoordinator) obj).canNotifyStatusChanged(this)) {
                RequestState failed = RequestState.FAILED;
                if (this.fullState != failed) {
                    canNotify = imageRequest.equals(this.full);
                } else if (imageRequest.equals(this.thumb)) {
                    // After the full request failed, only a finished thumbnail may report.
                    RequestState state = this.thumbState;
                    canNotify = state == RequestState.SUCCESS || state == failed;
                }
            }
        }
        return canNotify;
    }

    @Override
    public final boolean canSetImage(ImageRequest imageRequest) {
        boolean canSet;
        synchronized (this.requestLock) {
            Object obj = this.parent;
            // The requesting child is not inspected; the answer depends on the parent alone, or is
            // true without one.
            canSet = obj == null || ((RequestCoordinator) obj).canSetImage(this);
        }
        return canSet;
    }

    @Override
    public final boolean isRunning() {
        boolean running;
        synchronized (this.requestLock) {
            RequestState requestState = this.fullState;
            RequestState runningState = RequestState.RUNNING;
            // True when at least one child is RUNNING.
            running = requestState == runningState || this.thumbState == runningState;
        }
        return running;
    }

    @Override
    public final boolean isComplete() {
        boolean cleared;
        synchronized (this.requestLock) {
            RequestState requestState = this.fullState;
            RequestState clearedState = RequestState.CLEARED;
            cleared = requestState == clearedState && this.thumbState == clearedState;
        }
        return cleared;
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            RequestState requestState = this.fullState;
            RequestState running = RequestState.RUNNING;
            if (requestState != running) {
                this.fullState = running;
                this.full.pause();
            }
        }
    }

    @Override
    public final boolean isResourceSet() {
        boolean resourceSet;
        synchronized (this.requestLock) {
            RequestState requestState = this.fullState;
            RequestState success = RequestState.SUCCESS;
            // True once either child reached SUCCESS, so a loaded thumbnail counts even while the
            // full request has not finished.
            resourceSet = requestState == success || this.thumbState == success;
        }
        return resourceSet;
    }
}
