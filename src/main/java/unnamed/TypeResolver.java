/*
 * Pairs a Class accessor with a factory of Glide DataRewinder for values.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

public interface TypeResolver {
    Class getType();

    DataRewinder resolve(Object value);
}
