/*
 * Decodes images into pooled bitmap resources in one of two modes set by the constructor. Mode 0
 * decodes an ImageDecoder.Source with the platform decoder, passing the requested width and height
 * to a header listener. Mode 1 wraps the bitmap an existing holder already has, using the supplied
 * pool. In both modes, handles returns true once its check or cast passes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapResourceDecoder implements SourceDecoder {
    public final BitmapStore bitmapPool;
    public final int mode;

    public BitmapResourceDecoder() {
        this.mode = 0;
        this.bitmapPool = new ServiceFactory();
    }

    public BitmapResourceDecoder(BitmapStore bitmapPool) {
        this.mode = 1;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) {
        switch (this.mode) {
            case 0:
                ImageDecoderUtils.checkImageSource(obj);
                return true;
            default:
                BitmapHolder it = (BitmapHolder) obj;
                return true;
        }
    }

    @Override
    public final ReferenceNode decode(Object obj, int i, int i2, DecodeOptions decodeOptions) {
        try {
            switch (this.mode) {
                case 0:
                    return decode((ImageDecoder.Source) obj, i, i2, decodeOptions);
                default:
                    Bitmap bitmap = ((BitmapHolder) obj).getBitmap();
                    BitmapStore bitmapPool = this.bitmapPool;
                    return PooledBitmap.wrap(bitmapPool, bitmap);
            }
        } catch (IOException e) {
            // sneakyThrow never returns. The throw here only satisfies the compiler, and callers
            // receive the original IOException, not wrapped.
            throw sneakyThrow(e);
        }
    }

    public PooledBitmap decode(ImageDecoder.Source source, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        Bitmap bitmapDecodeBitmap = ImageDecoder.decodeBitmap(source, new HeaderListener(i, i2, decodeOptions));
        // Level 2 is Log.VERBOSE. The message compares actual and requested size, e.g. Decoded
        // [800x600] for [400x300].
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v("BitmapImageDecoder", "Decoded [" + bitmapDecodeBitmap.getWidth() + "x" + bitmapDecodeBitmap.getHeight() + "] for [" + i + "x" + i2 + "]");
        }
        // This method is reached from decode(Object, ...) only in mode 0, whose constructor always
        // stores a ServiceFactory, so the cast holds on that path.
        return new PooledBitmap((ServiceFactory) this.bitmapPool, bitmapDecodeBitmap);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
