/*
 * Adapts four AppointmentPreCallActivity operations to Kotlin's no-argument Function0, and the
 * selector fixed at construction chooses which one each invoke call runs.
 */
package unnamed;

import com.valmedex.section.screens.more.appointments.video_call.AppointmentPreCallActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityValueSupplier implements Function0 {
    public final int selector;
    public final AppointmentPreCallActivity activity;
    public ActivityValueSupplier(AppointmentPreCallActivity activity, int type) {
        this.selector = type;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        // Selector 0 returns whatever getThisActivity gives for the activity. Selectors 1 and 2
        // run joinVideoCall and toggleMic. Any other value runs toggleCamera, so selector 7 also
        // toggles the camera. The three action cases return Unit.
        return switch (selector) {
            case 0 -> AppointmentPreCallActivity.getThisActivity(activity);
            case 1 -> { AppointmentPreCallActivity.joinVideoCall(activity); yield kotlin.Unit.INSTANCE; }
            case 2 -> { AppointmentPreCallActivity.toggleMic(activity); yield kotlin.Unit.INSTANCE; }
            default -> { AppointmentPreCallActivity.toggleCamera(activity); yield kotlin.Unit.INSTANCE; }
        };
    }
}
