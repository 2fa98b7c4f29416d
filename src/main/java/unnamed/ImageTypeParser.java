/*
 * Contract for reading an image's type and orientation from either a ByteBuffer or an InputStream.
 * The orientation methods also receive a Glide ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    ImageHeaderParser.ImageType getImageType(ByteBuffer buffer) throws IOException;
    ImageHeaderParser.ImageType getImageType(InputStream stream) throws IOException;
    int getOrientation(ByteBuffer buffer, ArrayPool arrayPool) throws IOException;
    int getOrientation(InputStream stream, ArrayPool arrayPool) throws IOException;
}
