package unnamed;

/**
 * Task contract: headers written into an ExifBuilder, plus a body and a timeout.
 */
public interface ScheduledTask {
    void setHeaders(ExifBuilder exifBuilder);

    MapBase getBody();

    long getTimeout();
}
