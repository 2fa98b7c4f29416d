/*
 * When called, writes the timestamp and event name as a line through the owner's log writer,
 * unless the owner has an exception handler whose handling flag is set. It returns null either
 * way.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredNotifyTask implements Callable
{
  public final ReportController owner;
  public final long timestamp;
  public final String eventName;

  public DeferredNotifyTask(ReportController owner, long timestamp, String eventName) {
    this.owner = owner;
    this.timestamp = timestamp;
    this.eventName = eventName;
  }

  @Override
  public final Object call() throws Exception {
    ReportController controller = this.owner;
    UncaughtHandler handler = controller.exceptionHandler;
    if (handler == null || !handler.handling.get()) {
      ((LogFile) controller.logStore.logWriter).writeLine(this.timestamp, this.eventName);
    }
    return null;
  }
}
