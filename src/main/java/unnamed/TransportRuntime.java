/*
 * Entry point shared by the whole process. initialize builds a ResourceHolder component once,
 * using double-checked locking, and getInstance takes the runtime from that component's provider.
 * Building a runtime queues a DeferredAction on the scheduler's executor. c turns a destination
 * into a ScheduledEvent whose context has the backend name "cct", extras encoded from the
 * destination's two names and a set chosen by the destination's type.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
    /**
     * Volatile so the double-checked creation in initialize publishes a fully built component.
     */
    public static volatile ResourceHolder e;
    public final qo0 a;
    public final qo0 b;
    public final lg5 c;
    public final ge6 d;

    public TransportRuntime(qo0 clock, qo0 clock2, lg5 store, ge6 uploader, SchedulerHolder schedulerHolder) {
        this.a = clock;
        this.b = clock2;
        this.c = store;
        this.d = uploader;
        // This runs on every construction, so each new runtime queues its own DeferredAction.
        schedulerHolder.executor.execute(new DeferredAction(schedulerHolder, 20));
    }

    /**
     * Throws until initialize has been called at least once.
     */
    public static TransportRuntime getInstance() {
        ResourceHolder holder = e;
        if (holder != null) {
            return (TransportRuntime) holder.provider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        if (e == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a component.
            synchronized (TransportRuntime.class) {
                if (e == null) {
                    Builder builder = new Builder(5);
                    // Fails early with NullPointerException on a null context, before anything is
                    // assigned.
                    context.getClass();
                    builder.context = context;
                    e = builder.createComponent();
                }
            }
        }
    }

    public final ScheduledEvent c(xb0 destination) {
        Set set;
        // A ProtoEvent gets an unmodifiable view of xb0.d. Any other destination gets a
        // one-element set.
        if (destination instanceof ProtoEvent) {
            destination.getClass();
            set = Collections.unmodifiableSet(xb0.d);
        } else {
            set = Collections.singleton(new g02("proto"));
        }
        CallSession callSessionBuilder = hw.a();
        destination.getClass();
        callSessionBuilder.backendName = "cct";
        String str = destination.a;
        String str2 = destination.b;
        // Extras are null only when both names are null. Otherwise they are the UTF-8 bytes of
        // HashUtils.join applied to "1$", a, a backslash and b, with an empty string used when b
        // is null.
        callSessionBuilder.extras = ((str2 == null && str == null) ? null : HashUtils.join("1$", str, "\\", str2 != null ? str2 : "").getBytes(Charset.forName("UTF-8")));
        return new ScheduledEvent(set, callSessionBuilder.build(), this);
    }
}
