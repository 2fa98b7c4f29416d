/*
 * Creates threads and names them by one of four kinds fixed at construction. Each kind reads its
 * delegate factory, name and counter from the two untyped fields. The String constructor sets kind
 * 1 and the no-argument constructor sets kind 3. The three-argument constructor accepts any kind
 * but always stores an AtomicLong counter, which fits only the casts in kinds 0 and 2.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    // Thread name prefix (kinds 0 and 1) or the delegate factory (kinds 2 and 3)
    public final Object nameOrFactory;
    // Thread counter (kinds 0, 2 and 3) or the delegate factory (kind 1)
    public final Object counterOrFactory;

    public NamedThreadFactory(Object obj, AtomicLong atomicLong, int i) {
        this.kind = i;
        this.nameOrFactory = obj;
        this.counterOrFactory = atomicLong;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // Uses the platform default factory and wraps the task in a PriorityRunnable with
                // 0. Names are the prefix plus the counter, so the prefix "io-" gives "io-0", then
                // "io-1".
                Thread newThread = Executors.defaultThreadFactory().newThread(new PriorityRunnable(runnable, 0));
                newThread.setName((String) this.nameOrFactory + ((AtomicLong) this.counterOrFactory).getAndIncrement());
                return newThread;
            case 1:
                // Every thread of this kind gets the same name, with no counter.
                PriorityRunnable priorityRunnable = new PriorityRunnable(runnable, 4);
                Thread newThread2 = ((ThreadFactory) this.counterOrFactory).newThread(priorityRunnable);
                newThread2.setName((String) this.nameOrFactory);
                return newThread2;
            case 2:
                Thread newThread3 = ((ThreadFactory) this.nameOrFactory).newThread(runnable);
                Objects.requireNonNull(newThread3);
                AtomicLong atomicLong = (AtomicLong) this.counterOrFactory;
                Objects.requireNonNull(atomicLong);
                // getAndIncrement returns the value from before the increment, so numbering after
                // the fixed prefix starts at whatever the AtomicLong held.
                long andIncrement = atomicLong.getAndIncrement();
                Locale locale = Locale.ROOT;
                newThread3.setName("HealthData-HealthDataSdkService-" + andIncrement);
                return newThread3;
            default:
                Thread newThread4 = ((ThreadFactory) this.nameOrFactory).newThread(runnable);
                // The no-argument constructor starts the counter at 1, so the first name ends in 1
                // and the next in 2.
                newThread4.setName("PlayBillingLibrary-" + ((AtomicInteger) this.counterOrFactory).getAndIncrement());
                return newThread4;
        }
    }

    public NamedThreadFactory(String str) {
        this.kind = 1;
        this.counterOrFactory = Executors.defaultThreadFactory();
        this.nameOrFactory = str;
    }

    public NamedThreadFactory() {
        this.kind = 3;
        this.nameOrFactory = Executors.defaultThreadFactory();
        this.counterOrFactory = new AtomicInteger(1);
    }
}
