package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Rewinder for data that needs no rewinding: hands back the wrapped value as it is.
 */
public final class DefaultWrapper implements DataRewinder {
    public final Object data;

    public DefaultWrapper(Object data) {
        this.data = data;
    }

    @Override
    public Object rewindAndGet() {
        return this.data;
    }

    @Override
    public void cleanup() {
    }
}
