package unnamed;

/**
 * Frames are AutoCloseable; whoever obtains one is responsible for closing it.
 */
public interface ImageFrame extends AutoCloseable {
    ScheduledTask getFormat();

    int getFrameCount();

    AndroidLogger[] getPlanes();

    int getHeight();

    int getWidth();
}
