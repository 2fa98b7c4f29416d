/*
 * Weakly references a ResourceTarget and registers with a queue, so the reference is enqueued once
 * the target is collected. The key and shared flag are copied at construction and stay readable
 * after the target is gone.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakTargetRef extends WeakReference {
    public final ResourceKey key;
    public ReferenceNode next;
    public final boolean shared;

    public WeakTargetRef(ResourceKey key, ResourceTarget target, ReferenceQueue queue) {
        super(target, queue);
        Preconditions2.checkNotNull(key, "Argument must not be null");
        this.key = key;
        this.next = null;
        this.shared = target.shared;
    }
}
