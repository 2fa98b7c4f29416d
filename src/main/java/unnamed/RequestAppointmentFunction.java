/*
 * A zero-argument function that, on each invoke, calls one static method of
 * RequestAppointmentActivity with the stored activity and returns that method's result. caseId is
 * fixed at construction and picks which method is called. Nothing is cached, so every invoke calls
 * the chosen method again.
 */
package unnamed;

import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity;

import kotlin.jvm.functions.Function0;

public final class RequestAppointmentFunction implements Function0 {
    /**
     * Cases 0 to 7 go to the provide methods and cases 8 to 14 go to
     * RequestAppointmentFlowBehavior. Any other value, including 15, negatives or anything larger,
     * falls to onCalendarChanged.
     */
    public final int caseId;
    public final RequestAppointmentActivity activity;

    /**
     * The constructor takes the activity first and the case number second, the reverse of the
     * field order.
     */
    public RequestAppointmentFunction(RequestAppointmentActivity requestAppointmentActivity, int i) {
        this.caseId = i;
        this.activity = requestAppointmentActivity;
    }

    @Override
    public final Object invoke() {
        // For example, caseId 6 returns provideAvailableHoursAdapter(activity), while caseId 20
        // has no case of its own and returns onCalendarChanged(activity), so an id outside 0 to 14
        // raises no error.
        switch (this.caseId) {
            case 0:
                return RequestAppointmentActivity.provideActivity(this.activity);
            case 1:
                return RequestAppointmentActivity.provideAnalytics(this.activity);
            case 2:
                return RequestAppointmentActivity.provideNetworkBehavior(this.activity);
            case 3:
                return RequestAppointmentActivity.providePagingBehavior(this.activity);
            case 4:
                return RequestAppointmentActivity.provideFlowBehavior(this.activity);
            case 5:
                return RequestAppointmentActivity.provideSearchBehavior(this.activity);
            case 6:
                return RequestAppointmentActivity.provideAvailableHoursAdapter(this.activity);
            case 7:
                return RequestAppointmentActivity.provideAvailableProfessionalsAdapter(this.activity);
            case 8:
                return RequestAppointmentActivity.RequestAppointmentFlowBehavior.onNutritionSpecialtySelected(this.activity);
            case 9:
                return RequestAppointmentActivity.RequestAppointmentFlowBehavior.onFitnessSpecialtySelected(this.activity);
            case 10:
                return RequestAppointmentActivity.RequestAppointmentFlowBehavior.onMentalBalanceSpecialtySelected(this.activity);
            case 11:
                return RequestAppointmentActivity.RequestAppointmentFlowBehavior.backToSearchFromReview(this.activity);
            case 12:
                return RequestAppointmentActivity.RequestAppointmentFlowBehavior.onHoursListChanged(this.activity);
            case 13:
                return RequestAppointmentActivity.RequestAppointmentFlowBehavior.onProfessionalsListChanged(this.activity);
            case 14:
                return RequestAppointmentActivity.RequestAppointmentFlowBehavior.backToSearchFromDate(this.activity);
            default:
                return RequestAppointmentActivity.RequestAppointmentPagingBehaviour.onCalendarChanged(this.activity);
        }
    }
}
