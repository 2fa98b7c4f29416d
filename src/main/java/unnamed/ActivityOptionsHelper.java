/*
 * Passes the given flag straight to ActivityOptions.setShareIdentityEnabled on the options object
 * the caller supplies.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper
{
    public static void applyShareIdentity(ActivityOptions activityoptions, boolean flag)
    {
        activityoptions.setShareIdentityEnabled(flag);
    }
}
