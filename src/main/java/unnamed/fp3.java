package unnamed;

import java.io.IOException;

public interface fp3 {

    /**
     * Returns the action to take after failure number errorCount on this loadable.
     */
    androidx.media3.exoplayer.upstream.Loader.LoadErrorAction M(androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedTime, long duration, IOException error, int errorCount);

    void p(androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedTime, long duration, boolean released);

    void v(androidx.media3.exoplayer.upstream.Loader.Loadable loadable, long elapsedTime, long duration);
}
