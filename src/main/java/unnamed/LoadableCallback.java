package unnamed;

import java.io.IOException;

public interface LoadableCallback {

    /**
     * Returns the action to take after failure number errorCount on this loadable.
     */
    androidx.media3.exoplayer.upstream.Loader.LoadErrorAction onLoadError(androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedTime, long duration, IOException error, int errorCount);

    void onLoadCanceled(androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedTime, long duration, boolean released);

    void onLoadCompleted(androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedTime, long duration);
}
