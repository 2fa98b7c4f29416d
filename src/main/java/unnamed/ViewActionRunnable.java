/*
 * Runnable that applies one action to a stored view, chosen by the actionType fixed at
 * construction. Both keyboard cases reach the input method service through the view's own context.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewActionRunnable implements Runnable {
    public final int actionType;
    public final View targetView;

    public ViewActionRunnable(int actionType, View view) {
        this.actionType = actionType;
        this.targetView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.targetView;
        // 0 re-requests layout; 1 shows the soft keyboard with no flags; any other value shows it
        // with SHOW_IMPLICIT.
        switch (this.actionType) {
            case 0:
                view.requestLayout();
                return;
            case 1:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                // Same keyboard request as case 1, but the service comes from
                // ContextColors.getService and SHOW_IMPLICIT is passed as the flag.
                ContextColors.getService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
