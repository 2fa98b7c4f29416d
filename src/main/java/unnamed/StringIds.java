/*
 * Exposes string resource ids as static int fields, each copied once when the class is first
 * initialized, from StringResources or, for the three material_ suffix ids, straight from
 * R.string. The fields are not final, so writing to one changes what later readers get, but the
 * source holder keeps its own value.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class StringIds {
    public static int btn_cancel = StringResources.btn_cancel;
    public static int btn_ok = StringResources.btn_ok;
    public static int dev_not_supported_frontend = StringResources.dev_not_supported_frontend;
    /**
     * Strings declares a field of the same name from the same source, so the two start equal but
     * are separate copies.
     */
    public static int error_generic_body = StringResources.error_generic_body;
    public static int material_hour_24h_suffix = R.string.material_hour_24h_suffix;
    public static int material_hour_suffix = R.string.material_hour_suffix;
    public static int material_minute_suffix = R.string.material_minute_suffix;
    public static int mental_balance_complete_time_label = StringResources.mental_balance_complete_time_label;
    public static int mental_exercise_completed_format = StringResources.mental_exercise_completed_format;
    public static int mtrl_picker_navigate_to_current_year_description = StringResources.mtrl_picker_navigate_to_current_year_description;
    public static int mtrl_picker_navigate_to_year_description = StringResources.mtrl_picker_navigate_to_year_description;
    public static int profile_email_verification_title = StringResources.profile_email_verification_title;
}
