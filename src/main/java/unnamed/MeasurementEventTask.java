/*
 * Task that, when executed, logs one named event with its origin, parameters and two flags to the
 * client's measurement service.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class MeasurementEventTask extends MeasurementTask {
   public final boolean important;
   public final boolean realtime;
   public final String origin;
   public final String eventName;
   public final Long userId;
   public final Bundle params;
   public final MeasurementClient appContext;

   public MeasurementEventTask(MeasurementClient client, Long userId, String eventName, String origin, Bundle params, boolean important, boolean realtime) {
      super(client, true);
      this.userId = userId;
      this.eventName = eventName;
      this.origin = origin;
      this.params = params;
      this.important = important;
      this.realtime = realtime;
      this.appContext = client;
   }

   @Override
   public final void execute() throws RemoteException {
      long timestamp;
      // The Long passed as userId, when not null, replaces the inherited timestamp: 1000L is sent
      // as the event time, while null sends this.timestamp.
      if (this.userId == null) {
         timestamp = this.timestamp;
      } else {
         timestamp = this.userId;
      }

      // The service is read at execution time, not at construction; a RemoteException from
      // logEvent passes to the caller.
      MeasurementService service = this.appContext.service;
      om7.j(service);
      service.logEvent(this.eventName, this.origin, this.params, this.important, this.realtime, timestamp);
   }
}
