/*
 * Adapts Glide's BitmapImageDecoderResourceDecoder to ByteBuffer or InputStream sources by turning
 * each source into an ImageDecoder.Source; the type given at construction selects the source kind
 * for both handles and decode.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// type 0 handles ByteBuffer sources, every other type handles InputStream sources
public final class ImageDecoderResourceDecoder implements ResourceDecoder {
    public final BitmapImageDecoderResourceDecoder imageDecoder;
    public final int type;

    /**
     * Both branches build the same decoder, so type affects only how sources are read.
     */
    public ImageDecoderResourceDecoder(int type) {
        this.type = type;
        switch (type) {
            default: {
                imageDecoder = new BitmapImageDecoderResourceDecoder();
                break;
            }
            case 1: {
                imageDecoder = new BitmapImageDecoderResourceDecoder();
            }
        }
    }

    @Override
    public boolean handles(Object source, Options options)  {
        // Accepts every source without checking its contents; a source of the wrong class throws
        // ClassCastException on the cast.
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
    public Resource decode(Object source, int width, int height, Options options ) throws IOException {
        switch (type) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) source;
                ImageDecoder.Source bufferSource = ImageDecoder.createSource(byteBuffer);
                return imageDecoder.decode(bufferSource, width, height, options);
            }
            default: {
                InputStream inputStream = (InputStream) source;
                // The stream is first read fully into a ByteBuffer by ByteBufferUtil.fromStream,
                // so the whole encoded image is held in memory before decoding, and a read failure
                // surfaces as IOException.
                ImageDecoder.Source bufferSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(inputStream));
                return imageDecoder.decode(bufferSource, width, height, options);
            }
        }
    }
}
