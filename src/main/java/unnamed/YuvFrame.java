/*
 * Frame that keeps three direct byte buffers for the Y, U and V planes, with a stride for each
 * plane and the frame's width and height. retain and release are both forwarded to a
 * BillingRetryAction built from the onRelease callback. The constructor refuses planes that are
 * not direct buffers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class YuvFrame implements FrameBuffer {

    public final int width;
    public final int height;
    public final ByteBuffer yPlane;
    public final ByteBuffer uPlane;
    public final ByteBuffer vPlane;
    public final int yStride;
    public final int uStride;
    public final int vStride;
    public final BillingRetryAction buffer;

    public YuvFrame(
            int width,
            int height,
            ByteBuffer yPlane,
            ByteBuffer uPlane,
            ByteBuffer vPlane,
            int yStride,
            int uStride,
            int vStride,
            InvalidationRunnable onRelease) {
        this.width = width;
        this.height = height;
        this.yPlane = yPlane;
        this.uPlane = uPlane;
        this.vPlane = vPlane;
        this.yStride = yStride;
        this.uStride = uStride;
        this.vStride = vStride;
        // The release callback is handed to this object, and retain and release go only through
        // it.
        this.buffer = new BillingRetryAction(onRelease);
        // Runs after every field is set, so a heap-backed plane makes the constructor throw
        // IllegalStateException. A null plane throws NullPointerException at this check.
        if (!yPlane.isDirect() || !uPlane.isDirect() || !vPlane.isDirect()) {
            throw new IllegalStateException("Only direct byte buffers are supported");
        }
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final void release() {
        buffer.release();
    }

    @Override
    public final void retain() {
        buffer.retain();
    }

}
