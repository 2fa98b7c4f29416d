/*
 * Returns the ICU decimal format symbols for the given locale.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public abstract class FormatSymbols {
    public static DecimalFormatSymbols formatSymbolsFor(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
