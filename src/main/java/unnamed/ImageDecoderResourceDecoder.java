package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// type 0 handles ByteBuffer sources, every other type handles InputStream sources
public final class ImageDecoderResourceDecoder implements wc5 {
    public final d30 imageDecoder;
    public final int type;

    public ImageDecoderResourceDecoder(int type) {
        this.type = type;
        // Both branches build the same decoder; type only decides how the source is read later.
        switch (type) {
            default: {
                imageDecoder = new d30();
                break;
            }
            case 1: {
                imageDecoder = new d30();
            }
        }
    }

    @Override
    public boolean a(Object source, bk4 options)  {
        switch (type) {
            case 0: {
                ByteBuffer byteBuffer =  (ByteBuffer) source;
                return true;
            }
            default: {
                InputStream stream = (InputStream) source;
                return true;
            }
        }
    }

    @Override
    public sc5 b(Object source, int width, int height, bk4 options ) throws IOException {
        switch (type) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) source;
                // ImageDecoder reads the buffer directly; no copy is made here.
                ImageDecoder.Source bufferSource = ImageDecoder.createSource(byteBuffer);
                return imageDecoder.c(bufferSource, width, height, options);
            }
            default: {
                InputStream inputStream = (InputStream) source;
                // The stream goes through ib0.b before ImageDecoder gets it.
                ImageDecoder.Source bufferSource = ImageDecoder.createSource(ib0.b(inputStream));
                return imageDecoder.c(bufferSource, width, height, options);
            }
        }
    }
}
