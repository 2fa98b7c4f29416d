package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.valmedex.section.screens.my_day.recipes.media.RecipesMediaControllers;
import com.valmedex.section.screens.standalone.slides.SlidesActivity;
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity;
import com.valmedex.section.screens.standalone.video.playlist.VideoControllers;
import com.valmedex.support.helper.live_data_bus.ConsumableEvent;
import com.valmedex.support.helper.live_data_bus.LiveDataBus;
import com.valmedex.support.work.UserMeWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serving several lambdas. The id, fixed at construction, picks the body.
 */
public final class ProviderFunction0 implements Function0 {
   public final int id;

   public ProviderFunction0(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0: {
            int stability = RecipesMediaControllers.stability;
            // The handler is bound to the main looper, so its posts run on the UI thread.
            return new Handler(Looper.getMainLooper());
         }
         case 1: {
            int stability = RecipesMediaControllers.stability;
            return Unit.INSTANCE;
         }
         case 2: {
            int stability = SlidesActivity.stability;
            return new SlidesHelper();
         }
         case 3: {
            int stability = SubscriptionsActivity.stability;
            return Unit.INSTANCE;
         }
         case 4: {
            int stability = SubscriptionsActivity.stability;
            return new SubscriptionsHelper();
         }
         case 5:
            return Unit.INSTANCE;
         case 6: {
            UserMeWorkerCompanion companion = UserMeWorker.Companion;
            // This publishes on every invoke: an EVENT_USER_ME_DATA post carrying
            // EVENT_REQUIRED_SUBSCRIPTION with false.
            LiveDataBus.INSTANCE.publish("EVENT_USER_ME_DATA",
                  new ConsumableEvent(false, "EVENT_REQUIRED_SUBSCRIPTION", Boolean.FALSE, 1, null));
            return Unit.INSTANCE;
         }
         case 7: {
            int stability = VideoControllers.stability;
            return Unit.INSTANCE;
         }
         case 8: {
            int stability = VideoControllers.stability;
            return Unit.INSTANCE;
         }
         // Any id outside 0 to 8 lands here and returns Unit.
         default: {
            int stability = VideoControllers.stability;
            return Unit.INSTANCE;
         }
      }
   }
}
