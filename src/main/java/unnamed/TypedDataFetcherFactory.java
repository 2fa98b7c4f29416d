/*
 * Picks a data type and its rewinder by the kind fixed at construction. Kind 0 means ByteBuffer,
 * kind 1 wraps any model in DefaultWrapper, and any other value means ParcelFileDescriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class TypedDataFetcherFactory implements TypeResolver {

    public final int kind;

    public TypedDataFetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getType() {
        switch (kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                // For kind 1, getType throws while resolve still returns a DefaultWrapper.
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataRewinder resolve(Object model) {
        switch (kind) {
            case 0:
                // The model must match the kind; a model of another type throws
                // ClassCastException.
                return new com.bumptech.glide.load.resource.bytes.ByteBufferRewinder((ByteBuffer) model);
            case 1:
                return new DefaultWrapper(model);
            default:
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder((ParcelFileDescriptor) model);
        }
    }

}
