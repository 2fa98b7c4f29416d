package unnamed;

/**
 * Scroll state handed to an AcceptPolicy.
 */
public final class ScrollTracker {
}
