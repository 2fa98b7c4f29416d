/*
 * On each global layout pass, detaches the stored draw listener from the view's current
 * ViewTreeObserver.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeObserver.OnDrawListener listener;
    public final View view;

    public DrawListenerRemover(ViewTreeObserver.OnDrawListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnDrawListener listener = this.listener;
        // Fails fast with NullPointerException when no listener was given, before the observer is
        // touched.
        listener.getClass();
        this.view.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
