package unnamed;

import android.graphics.Matrix;

import com.xodee.client.video.VideoFrameTextureBuffer;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapts a Releasable frame to the video frame texture buffer interface. Size, texture id and
 * matrix are read through on each call, and retain and release pass straight to the wrapped frame,
 * which keeps the reference count.
 */
public final class WrappedTextureBuffer implements VideoFrameTextureBuffer {
  public final Releasable frame;

  public WrappedTextureBuffer(Releasable frameA) {
    this.frame = frameA;
  }

  @Override
  public final int getHeight() {
    return this.frame.height;
  }

  @Override
  public final int getTextureId() {
    return this.frame.textureId;
  }

  @Override
  public final Matrix getTransformMatrix() {
    return this.frame.transformMatrix;
  }

  @Override
  public final VideoFrameTextureBuffer.Type getType() {
    // Texture type ordinal 0 maps to OES and 1 to RGB. Any other ordinal throws
    // NoWhenBranchMatchedException.
    int ordinal = this.frame.textureType.ordinal();
    if (ordinal == 0) {
      return VideoFrameTextureBuffer.Type.OES;
    }
    if (ordinal == 1) {
      return VideoFrameTextureBuffer.Type.RGB;
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public final int getWidth() {
    return this.frame.width;
  }

  @Override
  public final void release() {
    this.frame.release();
  }

  @Override
  public final void retain() {
    this.frame.retain();
  }
}
