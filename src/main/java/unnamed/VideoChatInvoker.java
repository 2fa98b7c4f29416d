/*
 * Callback that runs one of three chat actions on a video-call behavior, chosen by the selector
 * given at construction.
 */
package unnamed;

import com.valmedex.section.screens.more.appointments.video_call.AppointmentVideoCallActivity;

import kotlin.jvm.functions.Function0;

public final class VideoChatInvoker implements Function0 {
   public final int selector;
   public final AppointmentVideoCallActivity.VideoChatBehavior behavior;

   public VideoChatInvoker(AppointmentVideoCallActivity.VideoChatBehavior behavior, int selector) {
      super();
      this.selector = selector;
      this.behavior = behavior;
   }

   public final Object invoke() {
      // Selector 0 sends a chat message, 1 toggles chat visibility, and any other value, such as 2
      // or -1, closes the chat; each path returns Unit.
      int action = this.selector;
      if (action != 0) {
         if (action != 1) {
            AppointmentVideoCallActivity.VideoChatBehavior.closeChat(this.behavior); return kotlin.Unit.INSTANCE;
         } else {
            AppointmentVideoCallActivity.VideoChatBehavior.toggleChatVisibility(this.behavior); return kotlin.Unit.INSTANCE;
         }
      } else {
         AppointmentVideoCallActivity.VideoChatBehavior.sendChatMessage(this.behavior); return kotlin.Unit.INSTANCE;
      }
   }
}
