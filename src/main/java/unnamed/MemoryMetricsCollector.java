/*
 * Samples heap usage of the running JVM on a background scheduler and builds MemorySample messages
 * from it. start schedules a CollectorTask at a fixed rate, tied to a TraceLogger session.
 * buildMetric reads the Runtime's total and free memory and stamps each result with the session's
 * start time plus its elapsed time. start is synchronized, so concurrent calls do not interleave
 * their writes to intervalMs and collectionTask.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Collects the application memory metrics. */
public final class MemoryMetricsCollector {

  public static final PerfLogger LOGGER = PerfLogger.getInstance();

  public final ScheduledExecutorService executor;
  public final ConcurrentLinkedQueue samples;
  public final Runtime runtime;
  public ScheduledFuture collectionTask;
  public long intervalMs;

  public MemoryMetricsCollector() {
    // A single scheduler thread runs the collection runs one after another.
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    Runtime runtime = Runtime.getRuntime();
    collectionTask = null;
    // A value of -1 marks that no interval has been set yet.
    intervalMs = -1;
    this.executor = executor;
    this.samples = new ConcurrentLinkedQueue<>();
    this.runtime = runtime;
  }

  /**
   * Starts sampling application memory metrics.
   *
   * @param intervalMs periodic interval, in ms
   */
  public final synchronized void start(long intervalMs, TraceLogger session) {
    // This is stored before scheduling, so it keeps the new value even if the executor rejects the
    // task.
    this.intervalMs = intervalMs;
    try {
      // The first run starts with zero delay and then repeats every intervalMs ms. A non-positive
      // interval makes scheduleAtFixedRate throw IllegalArgumentException, which is not caught
      // here.
      collectionTask =
          executor.scheduleAtFixedRate(
              new CollectorTask(this, session, 0), 0, intervalMs, TimeUnit.MILLISECONDS);
    } catch (RejectedExecutionException e) {
      // On rejection, collectionTask keeps whatever value it held before.
      LOGGER.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
    }
  }

  public final MemorySample buildMetric(TraceLogger session) {
    // Without a session there is no time base, so no sample is built.
    if (session == null) {
      return null;
    }
    long sessionStart = session.startTime;
    long now = session.elapsedTime() + sessionStart;
    MessageBuilder2 memoryMetric = MemorySample.newBuilder();
    memoryMetric.ensureOwnInstance();
    MemorySample.setTimestamp((MemorySample) memoryMetric.instance, now);

    MemoryUnit byteUnit = MemoryUnit.BYTES;
    Runtime runtime = this.runtime;

    // Used memory is total minus free, scaled from bytes to kilobytes. If BYTES.numBytes is 1 and
    // KILOBYTES.numBytes is 1024, then 64 MiB total and 16 MiB free gives 50331648 bytes, or 49152
    // KB.
    int totalMemoryKb =
        NumberUtils.saturatedIntCast(
            (runtime.totalMemory() - runtime.freeMemory()) * byteUnit.numBytes / MemoryUnit.KILOBYTES.numBytes);
    memoryMetric.ensureOwnInstance();
    MemorySample.setUsedMemoryKb((MemorySample) memoryMetric.instance, totalMemoryKb);
    return (MemorySample) memoryMetric.buildChecked();
  }
}
