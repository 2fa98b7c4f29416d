/*
 * Collects the device's current UTC offset in minutes and a lowercase locale tag into fields for
 * the ComponentHost it was built with.
 */
package unnamed;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneCollector extends BaseComponent {
	public long offsetMinutes;
	public String localeTag;
	public AccountManager accountManager;
	public long lastUpdateMillis;
	public Boolean hasAccount;
	public TimeZoneCollector(ComponentHost hub) {
		super(hub);
	}
	// Stores the current UTC offset in minutes and a lowercase "language-country" tag.
	@Override
	public boolean collect() {
		Calendar nowCalendar = Calendar.getInstance();
		// Adds the zone and DST offsets in milliseconds and converts to minutes, truncating.
		// UTC+5:30 with no DST gives 19,800,000 ms, which is 330.
		offsetMinutes = TimeUnit.MINUTES.convert((nowCalendar.get(Calendar.ZONE_OFFSET) + 
			nowCalendar.get(Calendar.DST_OFFSET)), TimeUnit.MILLISECONDS);
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		// Lowercases with Locale.ENGLISH so the result does not depend on locale-specific case
		// rules.
		String lowerLanguage = language.toLowerCase(Locale.ENGLISH);
		String country = locale.getCountry();
		String lowerCountry = country.toLowerCase(Locale.ENGLISH);
		// Builds a tag such as "en-us", or "en-" when the country is empty.
		localeTag = ValueHelpers.concatThree(lowerLanguage, "-", lowerCountry);
		// Returns false on every call, after both fields have been updated.
		return false;
	}
}
