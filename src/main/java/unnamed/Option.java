/*
 * Option keyed by a non-empty string, with a default value and a CacheKeyUpdater; equals and
 * hashCode use only the key, so options that share a key match as map keys whatever their
 * defaults.
 */
package unnamed;

import android.text.TextUtils;
import com.bumptech.glide.load.Option.CacheKeyUpdater;

public final class Option {
	public static final EmptyCacheKeyUpdater DEFAULT_UPDATER = new EmptyCacheKeyUpdater(7);

	public final String key;
	public final Object defaultValue;
	public final CacheKeyUpdater callback;

	public volatile byte[] keyBytes;

	public Option(String key, Object defaultValue, CacheKeyUpdater callback) {
		// TextUtils.isEmpty is true for both null and an empty key.
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("Must not be null or empty");
		}
		this.key = key;
		this.defaultValue = defaultValue;
		this.callback = callback;
	}

	/**
	 * Arguments come as default then key, the reverse of the constructor, and DEFAULT_UPDATER is
	 * always used.
	 */
	public static Option of(Object defaultValue, String key) {
		return new Option(key, defaultValue, DEFAULT_UPDATER);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Option) {
			Option other = (Option) o;
			return key.equals(other.key);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return "Option{key='" + key + '\'' + '}';
	}
}
