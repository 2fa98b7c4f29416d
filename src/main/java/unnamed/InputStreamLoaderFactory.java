/*
 * Supplies Glide rewinders for InputStream data. getType reports InputStream, and resolve wraps
 * the given stream in an InputStreamRewinder backed by the held ArrayPool.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements TypeResolver {
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool streamDecoder;

    public InputStreamLoaderFactory(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool streamDecoder) {
        this.streamDecoder = streamDecoder;
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final com.bumptech.glide.load.data.DataRewinder resolve(Object obj) {
        // obj must be an InputStream; anything else throws ClassCastException.
        return new com.bumptech.glide.load.data.InputStreamRewinder((InputStream) obj, streamDecoder);
    }
}
