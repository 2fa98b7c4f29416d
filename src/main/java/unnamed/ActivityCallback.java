/*
 * Wraps one of six factory calls on a video-call activity as a no-argument Kotlin function. The
 * index fixed at construction picks which call runs, and invoke passes the stored activity to the
 * matching static method and returns its result.
 */
package unnamed;

import com.valmedex.section.screens.more.appointments.video_call.AppointmentVideoCallActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int index;
    public final AppointmentVideoCallActivity activity;

    /**
     * The index is not range-checked here. It only matters when invoke runs.
     */
    public ActivityCallback(AppointmentVideoCallActivity appointmentVideoCallActivity, int i) {
        this.index = i;
        this.activity = appointmentVideoCallActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 4 each pick a named factory. Any other value, including 5 or a negative
        // number, falls through to the default branch and builds the chat adapter.
        switch (this.index) {
            case 0:
                return AppointmentVideoCallActivity.resolveContext(this.activity);
            case 1:
                return AppointmentVideoCallActivity.createVideoCallNetworkingBehavior(this.activity);
            case 2:
                return AppointmentVideoCallActivity.createVideoCallBehavior(this.activity);
            case 3:
                return AppointmentVideoCallActivity.createVideoChatBehavior(this.activity);
            case 4:
                return AppointmentVideoCallActivity.createMeetingBehavior(this.activity);
            default:
                return AppointmentVideoCallActivity.VideoChatBehavior.createChatAdapter(this.activity);
        }
    }
}
