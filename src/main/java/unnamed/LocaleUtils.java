/*
 * Static helpers that move locale lists between Android Configuration objects, the framework
 * LocaleList and androidx LocaleListCompat. Each conversion goes through a language-tag string.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {
    // Only update locales (and "configuration.locale") if they have changed
    public static void updateLocales(
            Configuration destConfig, Configuration srcConfig, Configuration outConfig) {
        LocaleList srcConfigLocales = srcConfig.getLocales();
        LocaleList destConfigLocales = destConfig.getLocales();
        // Compares the whole ordered lists. If they match, outConfig is left untouched; otherwise
        // it gets srcConfig's list and its locale field.
        if (!destConfigLocales.equals(srcConfigLocales)) {
            outConfig.setLocales(srcConfigLocales);
            // Copies the single locale field separately from the list.
            outConfig.locale = srcConfig.locale;
        }
    }

    public static androidx.core.os.LocaleListCompat getLocales(Configuration configuration) {
        // Converts by writing the framework list out as language tags and parsing them back as a
        // LocaleListCompat.
        return androidx.core.os.LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(androidx.core.os.LocaleListCompat locales) {
        // Replaces the process-wide default locale list, not the list of a single configuration.
        LocaleList.setDefault(
                LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    public static void setLocales(Configuration configuration, androidx.core.os.LocaleListCompat locales) {
        configuration.setLocales(
                LocaleList.forLanguageTags(locales.toLanguageTags()));
    }
}
