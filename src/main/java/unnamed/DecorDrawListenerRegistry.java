/*
 * Adds one DecorDrawListener to each activity's decor view, at most once per activity and never
 * after stopped is set.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class DecorDrawListenerRegistry implements ActivityRegistrar {

    public volatile boolean stopped;

    /**
     * Weak keys let finished activities be collected, and add returning false stops a second
     * listener for the same activity.
     */
    public final Set activities = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void registerActivity(FragmentActivity fragmentActivity) {
        if (this.stopped || !this.activities.add(fragmentActivity)) {
            return;
        }
        View decorView = fragmentActivity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnDrawListener(new DecorDrawListener(this, decorView));
    }
}
