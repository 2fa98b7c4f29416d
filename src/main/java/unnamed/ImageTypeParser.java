package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads image type and orientation from a buffer or a stream. Every method can throw IOException.
 */
public interface ImageTypeParser {
    ImageHeaderParser$ImageType getImageType(ByteBuffer buffer) throws IOException;
    ImageHeaderParser$ImageType getImageType(InputStream stream) throws IOException;
    int getOrientation(ByteBuffer buffer, BufferPool arrayPool) throws IOException;
    int getOrientation(InputStream stream, BufferPool arrayPool) throws IOException;
}
