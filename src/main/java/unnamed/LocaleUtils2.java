/*
 * Returns the first entry of the platform's adjusted default locale list as a language tag, or
 * null when that list is empty.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleUtils2 {
    public static String getDefaultLanguageTag() {
        LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        if (adjustedDefault.size() > 0) {
            return adjustedDefault.get(0).toLanguageTag();
        }
        return null;
    }
}
