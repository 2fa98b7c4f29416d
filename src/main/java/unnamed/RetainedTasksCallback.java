/*
 * Callback that does nothing on false. On true it takes the lock and walks the tasks from
 * fg6.e(taskHolder.a), checking each one with l() and j(). Every task that passes neither check is
 * cleared, then added to taskHolder.b when taskHolder.c is set, or has k() called on it otherwise.
 */
package unnamed;

import java.util.Iterator;

public final class RetainedTasksCallback implements ew0 {
    public final sb5 lock;
    public final ec5 taskHolder;

    public RetainedTasksCallback(sb5 owner, ec5 taskHolder) {
        this.lock = owner;
        this.taskHolder = taskHolder;
    }

    @Override
    public final void a(boolean active) {
        if (active) {
            synchronized (this.lock) {
                ec5 taskHolder = this.taskHolder;
                Iterator it = fg6.e(taskHolder.a).iterator();
                while (it.hasNext()) {
                    wa5 imageRequest = (wa5) it.next();
                    if (!imageRequest.l() && !imageRequest.j()) {
                        imageRequest.clear();
                        if (taskHolder.c) {
                            taskHolder.b.add(imageRequest);
                        } else {
                            imageRequest.k();
                        }
                    }
                }
            }
        }
    }
}
