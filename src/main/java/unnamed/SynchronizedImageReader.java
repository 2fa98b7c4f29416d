/*
 * Wraps an android ImageReader so that reader calls run under one lock, turning only the
 * uninitialised-context error into a null image when acquiring. It also hosts static dynamic-range
 * helpers that filter fully specified candidates against a constraint set. The same three fields
 * serve other roles as well: a label holder, a receiver registration, a lazily built singleton
 * around a ReceiverMonitor, and a task queue drained by one caller at a time. Each method casts
 * the fields to the type its role expects, so only the methods that match how an instance was
 * built can be used.
 */
package unnamed;

import android.content.Context;
import android.media.Image;
import android.media.ImageReader;
import android.text.TextUtils;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

// The untyped fields take different roles depending on which constructor or factory created the instance.
public class SynchronizedImageReader implements ImageReaderHandle, StatusUpdate {
    /**
     * Built by the three-argument constructor with closed true and no label or error.
     */
    public static final SynchronizedImageReader unavailable;
    public static volatile SynchronizedImageReader instance;

    static {
        unavailable = new SynchronizedImageReader(true, null, null);
    }

    /**
     * Depending on the role, holds the monitor object, a HashSet, a NoisyAudioReceiver, an
     * Exception or an ArrayDeque of tasks.
     */
    public Object lock;
    /**
     * Means the listener is cleared in the reader role, registered for unregister, and draining
     * for runTasks.
     */
    public boolean closed;
    /**
     * Depending on the role, holds the ImageReader, the label String, a Context, a ReceiverMonitor
     * or the task-queue monitor.
     */
    public Object reader;

    /**
     * Each reader gets its own lock object; closed starts true because no listener is set yet.
     */
    public SynchronizedImageReader(ImageReader imageReader) {
        this.lock = new Object();
        this.closed = true;
        this.reader = imageReader;
    }

    /**
     * The label is stored in reader and the error in lock, which is where getLabel reads the label
     * back.
     */
    public SynchronizedImageReader(boolean closed, String label, Exception error) {
        this.closed = closed;
        this.reader = label;
        this.lock = error;
    }

    /**
     * Leaves every field null or false; getInstance fills them in.
     */
    public SynchronizedImageReader() {
    }

    /**
     * other must be fully specified. A candidate encoding of 0 matches any encoding and 2 matches
     * any except 1; any other value must equal other's. After that, a bitDepth of 0 matches any
     * depth. Example: candidate (0, 0) against (3, 10) is compatible, but (3, 8) against (3, 10)
     * is not.
     */
    public static boolean isCompatible(DynamicRange candidate, DynamicRange other) {
        Checks.checkState("Fully specified range is not actually fully specified.", other.isFullySpecified());
        if (candidate.encoding == 2 && other.encoding == 1) {
            return false;
        }

        if (candidate.encoding != 2 && candidate.encoding != 0 && candidate.encoding != other.encoding) {
            return false;
        }

        if (candidate.bitDepth == 0 || candidate.bitDepth == other.bitDepth) {
            return true;
        }

        return false;
    }

    /**
     * Constraint membership is checked first, and a miss logs both ranges. The argument roles then
     * swap: the range being resolved is passed as isCompatible's candidate, and the fully
     * specified candidate as its other.
     */
    public static boolean isCandidateValid(DynamicRange dynamicRange, DynamicRange candidate,
                                           HashSet constraints) {
        if (!constraints.contains(candidate)) {
            String message = "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + dynamicRange + "\nCandidate dynamic range:\n  " + candidate;
            ValidationUtils.logWarning("DynamicRangeResolver", message);

            return false;
        }

        return isCompatible(dynamicRange, candidate);
    }

    public static DynamicRange resolve(DynamicRange dynamicRange,
                                       LinkedHashSet candidates,
                                       HashSet constraints) {
        // A request with encoding 1 resolves to nothing, and candidates with encoding 1 are
        // skipped below.
        if (dynamicRange.encoding == 1) {
            return null;
        }

        // Candidates are tried in insertion order and the first to pass both checks is returned;
        // null means none did.
        for (DynamicRange candidate : (LinkedHashSet<DynamicRange>) candidates) {
            Checks.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.");
            Checks.checkState("Fully specified DynamicRange must have fully defined encoding.", candidate.isFullySpecified());
            if (candidate.encoding == 1) {
                continue;
            }
            if (isCandidateValid(dynamicRange, candidate, constraints)) {
                return candidate;
            }
        }

        return null;
    }

    public static SynchronizedImageReader getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the class lock means only one thread builds it.
        if (instance == null) {
            synchronized (SynchronizedImageReader.class) {
                if (instance == null) {
                    // Only the application context reaches the supplier, not the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    SynchronizedImageReader imageReader = new SynchronizedImageReader();
                    imageReader.lock = new HashSet();
                    ContextSupplier supplier = new ContextSupplier(applicationContext, 15, false);
                    SupplierWrapper supplierWrapper = new SupplierWrapper(supplier);
                    // The listener receives the instance before it is published; instance is
                    // assigned only after reader is set.
                    InstanceListener androidCameraSupplier = new InstanceListener(imageReader);
                    imageReader.reader = new ReceiverMonitor(supplierWrapper, androidCameraSupplier);
                    instance = imageReader;
                }
            }
        }
        return instance;
    }

    public static void applyConstraints(HashSet constraints, DynamicRange newRange, TypedDelegate delegate) {
        // constraints must be non-empty on entry.
        Checks.checkState("Cannot update already-empty constraints.", !constraints.isEmpty());

        DynamicRangeConstraints streamProfilesProvider = (DynamicRangeConstraints) delegate.value;

        Set resolvableProfiles = streamProfilesProvider.getConstraints(newRange);

        // A range with no constraint profiles leaves the set as it is.
        if (resolvableProfiles.isEmpty()) {
            return;
        }

        // The copy keeps the pre-intersection set for the error message, because retainAll changes
        // constraints in place.
        HashSet copy = new HashSet(constraints);

        constraints.retainAll(resolvableProfiles);
        // Example: {A, B} with profiles {B, C} becomes {B}. With profiles {C} it empties and
        // throws, and constraints is left empty.
        if (constraints.isEmpty()) {
            String delimiter = "\n  ";
            String candidatesString = TextUtils.join(delimiter, resolvableProfiles);
            String constraintsString = TextUtils.join(delimiter, copy);

            throw new IllegalArgumentException("Constraints of dynamic range cannot be combined" +
                    " with existing constraints.\nDynamic range:\n  "+newRange+"\nConstraints:" +
                    "\n  "+candidatesString+"\nExisting constraints:\n  "+constraintsString);
        }
    }

    @Override
    public ImageFrame acquireLatestImage2() {
        // Only a RuntimeException whose message is exactly the uninitialised-context text becomes
        // null; any other is rethrown. A null image also gives null.
        synchronized (this.lock) {
            Image img;

            try {
                img = ((ImageReader) this.reader).acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                img = null;
            }

            if (img != null) {
                return new ImageFrameWrapper(img);
            }

            return null;
        }
    }

    @Override
    public int getImageFormat2() {
        synchronized (this.lock) {
            return ((ImageReader) this.reader).getImageFormat();
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            ((ImageReader) this.reader).close();
        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        synchronized (this.lock) {
            // Marks the listener cleared before removing it; setOnImageAvailableListener2 sets the
            // flag back to false.
            closed = true;
            ((ImageReader) this.reader).setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public int getHeight() {
        synchronized (this.lock) {
            return ((ImageReader) this.reader).getHeight();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (this.lock) {
            return ((ImageReader) this.reader).getSurface();
        }
    }

    @Override
    public int getWidth() {
        synchronized (this.lock) {
            return ((ImageReader) this.reader).getWidth();
        }
    }

    public void unregister() {
        // closed acts as a registered flag here, so a second call does nothing.
        if (this.closed) {
            ((Context) this.reader).unregisterReceiver((NoisyAudioReceiver) this.lock);
            this.closed = false;
        }
    }

    @Override
    public void setOnImageAvailableListener2(ResultCallback2 callback, Executor executor) {
        synchronized (this.lock) {
            // Image callbacks run on the main handler's thread, through a dispatcher that holds
            // this reader, the executor and the callback.
            this.closed = false;
            ((ImageReader) this.reader).setOnImageAvailableListener(
                    new ImageAvailableDispatcher(this, executor, callback),
                    ValidationUtils.mainHandler()
            );
        }
    }

    @Override
    public int getMaxImages2() {
        synchronized (this.lock) {
            return ((ImageReader) this.reader).getMaxImages();
        }
    }

    public String getLabel() {
        // Throws ClassCastException when reader is not a String, and returns null for unavailable.
        return (String) this.reader;
    }

    @Override
    public ImageFrame acquireNextImage2() {
        synchronized (this.lock) {
            Image img;
            try {
                // Same error handling as acquireLatestImage2, but takes the next queued image
                // rather than the newest.
                img = ((ImageReader) this.reader).acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                img = null;
            }
            if (img != null) {
                return new ImageFrameWrapper(img);
            }
            return null;
        }
    }

    public void addTask(QueuedTaskCallback task) {
        // The queue is created lazily on the first task, under the same monitor that runTasks
        // uses.
        synchronized (this.reader) {
            if (this.lock == null) {
                this.lock = new ArrayDeque<>();
            }
            ((ArrayDeque) this.lock).add(task);
        }
    }

    // Drains the queued callbacks outside the lock; only one caller drains at a time.
    public void runTasks(sz7 completedTask) {
        synchronized (this.reader) {
            // Claims the drain, returning at once if nothing was ever queued or another caller is
            // already draining.
            if (this.lock != null && !this.closed) {
                this.closed = true;
            } else {
                return;
            }
        }
        while (true) {
            QueuedTaskCallback task;
            synchronized (this.reader) {
                // Each poll happens under the monitor but the task runs outside it, so tasks added
                // meanwhile are run by this same loop.
                task = (QueuedTaskCallback) ((ArrayDeque) this.lock).poll();
                if (task == null) {
                    // The flag is cleared in the same block as the empty poll, so a task added
                    // afterwards starts a new drain instead of being left in the queue.
                    this.closed = false;
                    return;
                }
            }
            // Every task receives the same completedTask.
            task.onComplete(completedTask);
        }
    }
}
