/*
 * One-shot pre-draw hook. Just before the next draw of anchorView, it unregisters itself. If
 * behavior.c equals expandedComponentId, it then calls behavior.w with the holder as both the
 * dependency view and the FloatingActionButton.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandedComponentId;
    public final ExpandableFabHolder expandedComponentHolder;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior behavior, View anchorView, int expandedComponentId, ExpandableFabHolder expandedComponentHolder) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedComponentId = expandedComponentId;
        this.expandedComponentHolder = expandedComponentHolder;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed first, so the check runs on one frame only.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.c == expandedComponentId) {
            // The holder is cast to View and to FloatingActionButton, so it must be a
            // FloatingActionButton.
            View dependency = (View) expandedComponentHolder;
            FloatingActionButton fab = (FloatingActionButton) expandedComponentHolder;
            behavior.w(dependency, anchorView, fab.m0.a, false);
        }
        // Returning false cancels this draw pass.
        return false;
    }
}
