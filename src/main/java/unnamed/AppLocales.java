/*
 * Wraps an Android LocaleList in a final value type whose equality, hash code and text all come
 * from the wrapped list. It can also build an instance from a comma-separated string of language
 * tags.
 */
package unnamed;

import java.util.Locale;

public final class AppLocales {
    public final android.os.LocaleList delegate;
    /**
     * Shared result that forLanguageTags returns for null or empty input; it wraps a LocaleList
     * built with no locales.
     */
    public static final AppLocales EMPTY = new AppLocales(new android.os.LocaleList());

    public AppLocales(android.os.LocaleList delegate) {
        super();
        this.delegate = delegate;
    }

    public final boolean equals(Object other) {
        if (other instanceof AppLocales) {
            if (delegate.equals(((AppLocales) other).delegate)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return delegate.hashCode();
    }

    public final String toString() {
        return delegate.toString();
    }

    public static AppLocales forLanguageTags(String languageTags) {
        if (languageTags != null) {
            if (!languageTags.isEmpty()) {
                // The limit of -1 keeps trailing empty strings, so "en,fr," yields three tags, the
                // last one empty, and each tag becomes a Locale.
                String[] tags = languageTags.split(",", -1);
                Locale[] array = new Locale[tags.length];
                int i = 0;
                while (i < (array.length)) {
                    array[i] = Locale.forLanguageTag(tags[i]);
                    i++;
                }
                // android.os.LocaleList rejects duplicate locales with an
                // IllegalArgumentException, so input such as "en,en" fails here.
                return new AppLocales(new android.os.LocaleList(array));
            }
        }
        return EMPTY;
    }
}
