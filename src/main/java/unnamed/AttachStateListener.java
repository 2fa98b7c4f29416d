/*
 * Attach and detach listener whose mode picks the target and the work, and each case casts the
 * target, so its type must match the mode. Modes 1 and 3 add a touch-exploration listener on
 * attach and remove one on detach. Mode 2 runs ViewAttachActions on the target view once, on its
 * first attach. Mode 0 and the default act only on detach: they remove a global layout listener
 * from a popup's ViewTreeObserver and unregister themselves.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final int mode;
    public final Object target;

    private final void attachNoop(View view) {}

    private final void detachNoop(View view) {}

    private final void noopView(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object target = this.target;
        switch (mode) {
            case 0:
                break;
            case 1:
                {
                    TextInputLayoutRef layout = (TextInputLayoutRef) target;
                    // Adds the listener only when a callback and an accessibility manager exist
                    // and the layout is attached; each call wraps the callback in a new adapter.
                    if (layout.touchExplorationCallback != null) {
                        AccessibilityManager accessibilityManager = layout.accessibilityManager;
                        if (accessibilityManager != null) {
                            WeakHashMap tags = ViewRegistry.views;
                            if (layout.isAttachedToWindow()) {
                                TouchExplorationCallback callback = layout.touchExplorationCallback;
                                accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationCallbackAdapter(callback));
                            }
                        }
                    }
                    break;
                }
            case 2:
                {
                    View attachedView = (View) target;
                    // Unregistering before the actions run means they run on the first attach
                    // only.
                    attachedView.removeOnAttachStateChangeListener(this);
                    WeakHashMap tags = ViewRegistry.views;
                    ViewAttachActions.apply(attachedView);
                    return;
                }
            case 3:
                {
                    SearchBar bar = (SearchBar) target;
                    // Wraps field m0 in a new adapter and adds it to l0; detach later builds
                    // another adapter around the same field, which matches this one only through
                    // the adapter's equals and hashCode.
                    bar.l0.addTouchExplorationStateChangeListener(new TouchExplorationCallbackAdapter(bar.m0));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (mode) {
            case 0:
                {
                    LayoutObservingPopup holder = (LayoutObservingPopup) target;
                    ViewTreeObserver treeObserver = holder.treeObserver;
                    if (treeObserver != null) {
                        // A dead observer can no longer be used, so the view's current observer is
                        // fetched before the layout listener is removed.
                        if (!treeObserver.isAlive()) {
                            holder.treeObserver = view.getViewTreeObserver();
                        }
                        holder.treeObserver.removeGlobalOnLayoutListener(holder.layoutListener);
                    }
                    // Removing itself makes this cleanup run once per registration.
                    view.removeOnAttachStateChangeListener(this);
                    return;
                }
            case 1:
                {
                    TextInputLayoutRef holder = (TextInputLayoutRef) target;
                    TouchExplorationCallback callback = holder.touchExplorationCallback;
                    if (callback != null) {
                        AccessibilityManager accessibilityManager = holder.accessibilityManager;
                        if (accessibilityManager != null) {
                            // The adapter built here is new; removal finds the one added on attach
                            // by equality with it.
                            accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationCallbackAdapter(callback));
                        }
                    }
                    return;
                }
            case 2:
                // Mode 2 has nothing to undo, since it unregistered itself on attach.
                break;
            case 3:
                {
                    SearchBar holder = (SearchBar) target;
                    holder.l0.removeTouchExplorationStateChangeListener(new TouchExplorationCallbackAdapter(holder.m0));
                    break;
                }
            default:
                {
                    // Same steps as mode 0, applied to an AnchoredPopup target.
                    AnchoredPopup holder = (AnchoredPopup) target;
                    ViewTreeObserver treeObserver = holder.treeObserver;
                    if (treeObserver != null) {
                        if (!treeObserver.isAlive()) {
                            holder.treeObserver = view.getViewTreeObserver();
                        }
                        holder.treeObserver.removeGlobalOnLayoutListener(holder.layoutListener);
                    }
                    view.removeOnAttachStateChangeListener(this);
                    return;
                }
        }
    }

    public AttachStateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
