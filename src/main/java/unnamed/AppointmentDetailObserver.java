/*
 * Sends the result of each appointment-detail call to a new AppointmentDetailNetworkBehaviour of
 * the activity, choosing the handler by the kind fixed at construction.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity;

public final class AppointmentDetailObserver implements Observer {
  public final AppointmentDetailActivity activity;

  public final int kind;

  public AppointmentDetailObserver(AppointmentDetailActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object o) {
    // Kind 0 routes to the previous-review handler and 1 to the cancel handler; any other value,
    // such as 2 or -1, goes to the meeting handler. Each emitted value is cast to CallResult, so
    // any other value type fails with ClassCastException.
    switch (this.kind) {
      case 0:
        this.activity.new AppointmentDetailNetworkBehaviour().onPreviousReviewResult(this.activity, (CallResult) o);
        break;
      case 1:
        this.activity.new AppointmentDetailNetworkBehaviour().onCancelResult(this.activity, (CallResult) o);
        break;
      default:
        this.activity.new AppointmentDetailNetworkBehaviour().onMeetingResult(this.activity, (CallResult) o);
        break;
    }
  }
}
