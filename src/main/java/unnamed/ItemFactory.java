/*
 * Glide contract: matches tests a value, and create builds its LoadRequestKey for a size and
 * options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface ItemFactory {
    LoadRequestKey create(Object value, int width, int height, Options encodeOptions);

    boolean matches(Object value);
}
