package unnamed;

import java.io.InputStream;

/**
 * Resolves InputStream models only; resolve casts its argument, so any other type throws
 * ClassCastException.
 */
public final class InputStreamLoaderFactory implements TypeResolver {
    public final StreamDecoder streamDecoder;

    public InputStreamLoaderFactory(StreamDecoder streamDecoder) {
        this.streamDecoder = streamDecoder;
    }

    @Override
    public final Class getModelClass() {
        return InputStream.class;
    }

    @Override
    public final ResolvedData resolve(Object obj) {
        return new e80((InputStream) obj, streamDecoder);
    }
}
