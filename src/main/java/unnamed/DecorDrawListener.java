package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

/**
 * Draw listener on an activity's decor view (Glide's first-frame waiter): after the first frame is
 * drawn, hardware bitmaps are allowed, the registry stops taking activities, and this listener
 * removes itself.
 */
public final class DecorDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DecorDrawListenerRegistry registry;
    public final View decorView;

    public DecorDrawListener(DecorDrawListenerRegistry registry, View decorView) {
        this.registry = registry;
        this.decorView = decorView;
    }

    @Override
    public final void onDraw() {
        // A listener cannot be removed while the draw pass is dispatching, so the work is posted.
        Util.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                HardwareConfigState.getInstance().unblockHardwareBitmaps();
                registry.stopped = true;
                decorView.getViewTreeObserver().removeOnDrawListener(DecorDrawListener.this);
                registry.activities.clear();
            }
        });
    }
}
