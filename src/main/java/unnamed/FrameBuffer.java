package unnamed;

/**
 * A frame with width and height that is kept alive through paired retain and release calls.
 */
public interface FrameBuffer {
  int getWidth();

  int getHeight();

  void retain();

  void release();
}
