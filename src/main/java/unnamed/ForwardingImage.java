/*
 * Wraps another ImageFrame and passes size, plane, format and frame-count queries straight to it.
 * Callers can register listeners that run after the wrapped frame is closed. A private lock guards
 * the listener set, and close notifies from a snapshot of it.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ForwardingImage implements ImageFrame {
    public final ImageFrame delegate;
    public final Object lock = new Object();
    /**
     * A raw set; every element must be a TrackListener, because close casts each one.
     */
    public final HashSet listeners = new HashSet();

    public ForwardingImage(ImageFrame imageFrame) {
        this.delegate = imageFrame;
    }

    public final void addListener(TrackListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    @Override // unnamed.ImageFrame
    public void close() {
        // Listeners run only after the delegate has closed. If delegate.close throws, none of them
        // run and the same throwable propagates.
        try {
            this.delegate.close();
            HashSet snapshot;
            synchronized (this.lock) {
                // Copying under the lock and iterating outside it means no listener callback runs
                // while the lock is held, so addListener is never blocked by a slow listener.
                snapshot = new HashSet(this.listeners);
            }
            Iterator iterator = snapshot.iterator();
            while (iterator.hasNext()) {
                ((TrackListener) iterator.next()).accept(this);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override // unnamed.ImageFrame
    public final int getFrameCount() {
        return this.delegate.getFrameCount();
    }

    @Override // unnamed.ImageFrame
    public final ImageProxy.PlaneProxy[] getPlanes() {
        return this.delegate.getPlanes();
    }

    @Override // unnamed.ImageFrame
    public ScheduledTask getFormat() {
        return this.delegate.getFormat();
    }

    @Override // unnamed.ImageFrame
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override // unnamed.ImageFrame
    public int getWidth() {
        return this.delegate.getWidth();
    }

    // Rethrows the delegate's checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
