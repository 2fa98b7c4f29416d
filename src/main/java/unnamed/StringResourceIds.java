package unnamed;

/**
 * Non-final aliases of R.string ids read at class init, so they cannot be switch case labels.
 */
public abstract class StringResourceIds {
    public static int license_content_error = R.string.license_content_error;
    public static int license_is_loading = R.string.license_is_loading;
    public static int license_list_is_loading = R.string.license_list_is_loading;
    public static int no_licenses_available = R.string.no_licenses_available;
    public static int oss_license_title = R.string.oss_license_title;
    public static int preferences_license_summary = R.string.preferences_license_summary;
}
