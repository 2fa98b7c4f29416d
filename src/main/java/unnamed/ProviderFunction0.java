/*
 * A Function0 whose result depends on the id given at construction. Id 0 gives a main-looper
 * Handler, ids 2 and 4 give a new PagerSnapHelper, and id 6 publishes a user-data event on the
 * LiveDataBus and returns Unit. Every other id, including unknown ones, returns Unit with no other
 * action.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.valmedex.support.helper.live_data_bus.ConsumableEvent;
import com.valmedex.support.helper.live_data_bus.LiveDataBus;
import com.valmedex.support.work.UserMeWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction0 implements Function0 {
   public final int id;

   public ProviderFunction0(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0: {
            // Each call creates a new Handler.
            return new Handler(Looper.getMainLooper());
         }
         case 1: {
            return Unit.INSTANCE;
         }
         case 2: {
            return new PagerSnapHelper();
         }
         case 3: {
            return Unit.INSTANCE;
         }
         case 4: {
            return new PagerSnapHelper();
         }
         case 5:
            return Unit.INSTANCE;
         case 6: {
            UserMeWorker.Companion companion = UserMeWorker.Companion;
            // Posts a ConsumableEvent carrying "EVENT_REQUIRED_SUBSCRIPTION" and false on the
            // "EVENT_USER_ME_DATA" channel.
            LiveDataBus.INSTANCE.publish("EVENT_USER_ME_DATA",
                  new ConsumableEvent(false, "EVENT_REQUIRED_SUBSCRIPTION", Boolean.FALSE));
            return Unit.INSTANCE;
         }
         case 7: {
            return Unit.INSTANCE;
         }
         case 8: {
            return Unit.INSTANCE;
         }
         default: {
            return Unit.INSTANCE;
         }
      }
   }
}
