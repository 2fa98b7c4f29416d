/*
 * Declares accessors for an AppUtilityHub, an Android Context, a TimeSource, a TimeRange2 and a
 * PreferenceStore.
 */
package unnamed;

import android.content.Context;

public interface AppComponent2 {
    AppUtilityHub getLogger();

    Context getContext();

    TimeSource getClock();

    TimeRange2 getDispatcher();

    PreferenceStore getPreferences();
}
