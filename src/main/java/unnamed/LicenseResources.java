/*
 * Plain static int fields holding six consecutive resource identifiers named for license screens;
 * because they are not final, they can be reassigned and are read at run time.
 */
package unnamed;

public abstract class LicenseResources {
    public static int libraries_social_licenses_license = 2131558759;
    public static int libraries_social_licenses_license_activity = 2131558760;
    public static int libraries_social_licenses_license_loading = 2131558761;
    public static int libraries_social_licenses_license_menu_activity = 2131558762;
    public static int license_menu_activity_loading = 2131558763;
    public static int license_menu_activity_no_licenses = 2131558764;
}
