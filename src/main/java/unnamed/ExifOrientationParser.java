/*
 * Reads an image's orientation from its Exif metadata and never identifies an image type. Buffer
 * input is turned into a stream and then takes the same path as stream input.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageTypeParser
{
    @Override
    public ImageHeaderParser.ImageType getImageType(final ByteBuffer byteBuffer) {
        // Always unknown, so the image type has to come from some other parser.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
    
    @Override
    public int getOrientation(final ByteBuffer byteBuffer, final ArrayPool arrayPool) throws IOException {
        final AtomicReference bufferCache = ByteBufferUtils.bufferCache;
        // Converts the buffer to a stream and reuses the stream overload, so both overloads give
        // the same result; the array pool is not used.
        return this.getOrientation(ByteBufferUtil.toStream(byteBuffer), arrayPool);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType(final InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
    
    @Override
    public int getOrientation(final InputStream inputStream, final ArrayPool arrayPool) throws IOException {
        // A missing tag yields ORIENTATION_NORMAL rather than unknown. Read errors from
        // ExifInterface propagate as IOException.
        final int orientation = new ExifInterface(inputStream).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        // An undefined Exif orientation is reported as unknown.
        if (orientation == ExifInterface.ORIENTATION_UNDEFINED) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        return orientation;
    }
}
