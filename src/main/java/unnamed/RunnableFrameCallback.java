/*
 * Adapts a Runnable to a Choreographer frame callback, running it when the frame is delivered and
 * ignoring the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable action;

    public RunnableFrameCallback(Runnable action){
        this.action = action;
    }

    @Override
    public void doFrame(long frameTimeNanos){
        this.action.run();
    }
}
