package unnamed;

/**
 * Empty in every respect: h() and o() return 0, b() returns -1 for any object, and every indexed
 * accessor throws.
 */
public final class EmptyTimeline extends h66 {
    @Override
    public final int b(Object obj) {
        return -1;
    }

    @Override
    public final PlaybackPosition f(int i, PlaybackPosition playbackPosition, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final Object l(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final PlaybackWindow m(int index, PlaybackWindow window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int o() {
        return 0;
    }
}
