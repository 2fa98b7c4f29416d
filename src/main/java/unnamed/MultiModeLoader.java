/*
 * Image decoding step that works in one of three modes chosen by an int. It can wrap another
 * decoder and attach Resources to its result. It can turn android.resource URIs into drawables
 * that are converted into bitmap results. It can decode bitmaps from input streams through a
 * sampler. handles() decides whether a source is accepted, and buildLoadData() produces the result
 * or null. In stream mode a RecyclableBuffer is borrowed from a shared static queue and returned
 * after decoding whether decoding succeeds or throws. A buffering wrapper created here is likewise
 * released on both paths.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class MultiModeLoader implements SourceDecoder {
    // 0: wraps another decoder, 1: android.resource URIs, otherwise: input streams
    public final int mode;
    /**
     * Decoder used by the current mode: a SourceDecoder in mode 0, a UriDecoder in mode 1, and a
     * BitmapSampler otherwise.
     */
    public final Object delegate;
    /**
     * Extra collaborator: Resources in mode 0, a BitmapTarget in mode 1, and the ArrayBufferPool
     * for the stream wrapper otherwise.
     */
    public final Object extra;

    public MultiModeLoader(int mode, Object delegate, Object extra) {
        this.mode = mode;
        this.delegate = delegate;
        this.extra = extra;
    }

    public final boolean handles(Object source, EncodeOptions options) throws IOException {
        int type = this.mode;
        if (type == 0) {
            return ((SourceDecoder) this.delegate).handles(source, options);
        }
        // Stream mode accepts every source without inspecting it.
        if (type != 1) {
            return true;
        }
        // Mode 1 casts the source to Uri, so a non-Uri source throws ClassCastException; only the
        // scheme is checked.
        return "android.resource".equals(((Uri) source).getScheme());
    }

    public final ReferenceNode buildLoadData(Object source, int width, int height, EncodeOptions options) throws IOException {
        BitmapResult resource;
        switch (this.mode) {
            case 0:
                ReferenceNode decoded = ((SourceDecoder) this.delegate).buildLoadData(source, width, height, options);
                // A null from the wrapped decoder is passed on as null, not wrapped.
                if (decoded == null) {
                    resource = null;
                } else {
                    resource = new BitmapResult((Resources) this.extra, decoded);
                }
                return resource;
            case 1:
                Uri uri = (Uri) source;
                ReferenceNode drawableNode = ((UriDecoder) this.delegate).decode(uri, options);
                if (drawableNode == null) {
                    resource = null;
                } else {
                    // Treats the decoded node as a DrawableFuture and hands its drawable, with the
                    // requested width and height, to the bitmap conversion.
                    resource = DrawableUtils.toBitmapResource((BitmapTarget) this.extra, (Drawable) ((DrawableFuture) drawableNode).get(), width, height);
                }
                return resource;
            default:
                InputStream inputStream = (InputStream) source;
                PooledBufferedInputStream bufferedStream;
                // only a stream wrapped here is released here
                boolean ownsStream = true;
                // A stream that is already pooled is used as is and left for its owner to release.
                if (!(inputStream instanceof PooledBufferedInputStream)) {
                    bufferedStream = new PooledBufferedInputStream(inputStream, (ArrayBufferPool) this.extra);
                } else {
                    bufferedStream = (PooledBufferedInputStream) inputStream;
                    ownsStream = false;
                }
                ArrayDeque arrayDeque = RecyclableBuffer.POOL;
                RecyclableBuffer pooledBuffer;
                // The pool is a shared static deque, so every poll and offer locks on it.
                synchronized (arrayDeque) {
                    pooledBuffer = (RecyclableBuffer) arrayDeque.poll();
                }
                // Falls back to a new buffer when the pool is empty.
                RecyclableBuffer recyclableBuffer = pooledBuffer == null ? new RecyclableBuffer() : pooledBuffer;
                recyclableBuffer.stream = bufferedStream;
                ExceptionCatchingStream readStream = new ExceptionCatchingStream(recyclableBuffer);
                ChunkExtractorFactory chunkExtractorFactory = new ChunkExtractorFactory(4, bufferedStream, recyclableBuffer);
                try {
                    BitmapSampler sampler = (BitmapSampler) this.delegate;
                    resource = sampler.decode(new CallSession(readStream, sampler.readerConfig, sampler.readerPool), width, height, options, chunkExtractorFactory);
                } catch (Throwable th) {
                    // Clears the buffer's error and stream before pooling it, so the next borrower
                    // starts empty and the stream is not kept reachable.
                    recyclableBuffer.error = null;
                    recyclableBuffer.stream = null;
                    ArrayDeque poolOnError = RecyclableBuffer.POOL;
                    synchronized (poolOnError) {
                        poolOnError.offer(recyclableBuffer);
                    }
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                    // Rethrows the original failure after cleanup.
                    throw th;
                }
                // Performs the same cleanup as the failure path, here after a successful decode.
                recyclableBuffer.error = null;
                recyclableBuffer.stream = null;
                synchronized (arrayDeque) {
                    arrayDeque.offer(recyclableBuffer);
                }
                if (ownsStream) {
                    bufferedStream.release();
                }
                return resource;
        }
    }

    /**
     * Convenience constructor for mode 0; its arguments come in a different order from the fields
     * they fill.
     */
    public MultiModeLoader(Resources resources, SourceDecoder sourceDecoder) {
        this.mode = 0;
        this.extra = resources;
        this.delegate = sourceDecoder;
    }
}
