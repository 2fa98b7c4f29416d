/*
 * Public static int identifiers for license-related views. The fields are not final, so any code
 * can reassign them.
 */
package unnamed;

public abstract class LicenseResources2
{
    public static int license = 2131362886;
    public static int license_activity_scrollview = 2131362887;
    public static int license_activity_textview = 2131362888;
    public static int license_list= 2131362889;
    public static int no_licenses_text = 2131363090;
}
