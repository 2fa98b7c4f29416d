/*
 * Gathers layout resource ids in one class: sixteen come from DialogRestartMediaLayout and two
 * from R.layout. The fields are static but not final, so each takes its value once, when this
 * class is initialized, and does not follow any later change in the source holder. Being public
 * and non-final, they can also be reassigned by any caller. The class is abstract and holds only
 * statics, so it is read without an instance.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class LayoutIds {
    public static int activity_main_navigation = DialogRestartMediaLayout.activity_main_navigation;
    public static int layout_change_email_confirm_step = DialogRestartMediaLayout.layout_change_email_confirm_step;
    public static int layout_change_email_email_step = DialogRestartMediaLayout.layout_change_email_email_step;
    public static int layout_change_email_password_step = DialogRestartMediaLayout.layout_change_email_password_step;
    /**
     * These four ids name the layouts documented for the delete-account finish and step bindings.
     */
    public static int layout_delete_account_finish = DialogRestartMediaLayout.layout_delete_account_finish;
    public static int layout_delete_account_step1 = DialogRestartMediaLayout.layout_delete_account_step1;
    public static int layout_delete_account_step2 = DialogRestartMediaLayout.layout_delete_account_step2;
    public static int layout_delete_account_step3 = DialogRestartMediaLayout.layout_delete_account_step3;
    public static int layout_done_clear_bar = DialogRestartMediaLayout.layout_done_clear_bar;
    public static int layout_request_appointment_step1 = DialogRestartMediaLayout.layout_request_appointment_step1;
    public static int layout_request_appointment_step2 = DialogRestartMediaLayout.layout_request_appointment_step2;
    public static int layout_request_appointment_step_date = DialogRestartMediaLayout.layout_request_appointment_step_date;
    public static int layout_request_appointment_step_professional = DialogRestartMediaLayout.layout_request_appointment_step_professional;
    public static int layout_request_appointment_step_review = DialogRestartMediaLayout.layout_request_appointment_step_review;
    /**
     * Only these two entries come from R.layout rather than DialogRestartMediaLayout.
     */
    public static int mtrl_calendar_year = R.layout.mtrl_calendar_year;
    public static int mtrl_navigation_rail_item = R.layout.mtrl_navigation_rail_item;
    public static int view_move_rest_card = DialogRestartMediaLayout.view_move_rest_card;
    public static int view_progress_detail_card = DialogRestartMediaLayout.view_progress_detail_card;
}
