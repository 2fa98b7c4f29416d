/*
 * Provider2 that returns one of three scheduling components, chosen by kind. Kind 0 returns the
 * shared SchedulerConstants instance. Kind 1 returns a SingleThreadScheduler over a newly created
 * single-thread executor. Any other kind builds a new SchedulerConfig by mapping each JobPriority
 * to a SchedulingPolicy, and refuses to build it unless every priority has a policy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class SchedulingComponentProvider implements Provider2
{
    public final int kind;

    public SchedulingComponentProvider(int i)
    {
        kind = i;
    }

    @Override
    public final Object get()
    {
        switch(kind)
        {
        default:
            AppUtilityHub appUtilityhub = new AppUtilityHub(16);
            java.util.HashMap hashmap = new HashMap();
            JobPriority jobpriority = JobPriority.DEFAULT;
            Object obj = Collections.emptySet();
            if(obj == null)
            {
                throw new NullPointerException("Null flags");
            }
            // DEFAULT gets 30000L and 86400000L with no flags. HIGHEST, below, differs only in its
            // first value, 1000L.
            hashmap.put(jobpriority, new SchedulingPolicy(30000L, 86400000L, ((Set) (obj))));
            jobpriority = JobPriority.HIGHEST;
            obj = Collections.emptySet();
            if(obj == null)
            {
                throw new NullPointerException("Null flags");
            }
            hashmap.put(jobpriority, new SchedulingPolicy(1000L, 86400000L, ((Set) (obj))));
            jobpriority = JobPriority.VERY_LOW;
            obj = Collections.emptySet();
            if(obj == null)
            {
                throw new NullPointerException("Null flags");
            }
            obj = Collections.unmodifiableSet(new HashSet(Arrays.asList(new SchedulingFlag[] {
                SchedulingFlag.DEVICE_IDLE
            })));
            if(obj == null)
            {
                throw new NullPointerException("Null flags");
            }
            // VERY_LOW uses 0x5265c00L, which equals 86400000L, for both values. DEVICE_IDLE is
            // its only flag.
            hashmap.put(jobpriority, new SchedulingPolicy(0x5265c00L, 0x5265c00L, ((Set) (obj))));
            // Three priorities are put, so this check passes only if JobPriority has at most three
            // constants. For example, a fourth constant would be left unmapped, and the method
            // would throw IllegalStateException.
            if(hashmap.keySet().size() >= JobPriority.values().length)
            {
                new HashMap();
                return new SchedulerConfig(appUtilityhub, hashmap);
            } else
            {
                throw new IllegalStateException("Not all priorities have been configured");
            }

        case 0:
            return SchedulerConstants.INSTANCE;

        case 1:
            return new SingleThreadScheduler(Executors.newSingleThreadExecutor());
        }
    }
}
