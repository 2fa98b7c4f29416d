package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {
    // Only update locales (and "configuration.locale") if they have changed
    public static void updateLocales(
            Configuration destConfig, Configuration srcConfig, Configuration outConfig) {
        LocaleList srcConfigLocales = srcConfig.getLocales();
        LocaleList destConfigLocales = destConfig.getLocales();
        if (!destConfigLocales.equals(srcConfigLocales)) {
            outConfig.setLocales(srcConfigLocales);
            outConfig.locale = srcConfig.locale;
        }
    }

    public static AppLocales getLocales(Configuration configuration) {
        return AppLocales.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(AppLocales locales) {
        LocaleList.setDefault(
                LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
    }

    public static void setLocales(Configuration configuration, AppLocales locales) {
        configuration.setLocales(
                LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
    }
}
