/*
 * Waits for a Glide view target's size to be known before a draw, then reports it to each queued
 * SizeReadyCallback. Both target kinds run the same steps: read padding, layout params and current
 * size, ask the target's getTargetDimen for each axis, and go on only when both axes are usable.
 * After notifying, it removes target.layoutListener from the live ViewTreeObserver, clears that
 * field and empties the callback list, so the target holds no listener afterwards.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A ViewTreeObserver.OnPreDrawListener instance that does the work of determining the dimensions
 * of a View and notifying the callbacks waiting for them.
 * The view target is held weakly; targetKind tells which kind of target is held.
 */
public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * 0 means viewTargetRef holds a CustomViewTargetSizeDeterminer and 1 a ViewTargetSizeDeterminer; onPreDraw casts by this value, so kind and
     * reference must always be set together.
     */
    public final int targetKind;
    /**
     * Held weakly so a listener left on the view tree does not keep the target alive; once
     * cleared, onPreDraw does nothing.
     */
    public final WeakReference viewTargetRef;

    public PreDrawSizeListener(CustomViewTargetSizeDeterminer viewTarget) {
        targetKind = 0;
        viewTargetRef = new WeakReference<>(viewTarget);
    }

    public PreDrawSizeListener(ViewTargetSizeDeterminer viewTarget) {
        targetKind = 1;
        viewTargetRef = new WeakReference<>(viewTarget);
    }

    @Override
    public final boolean onPreDraw() {
        switch (targetKind) {
            case 0: {
                // Logs only when verbose logging is enabled for this tag.
                if (Log.isLoggable("CustomViewTarget", Log.VERBOSE)) {
                    Log.v("CustomViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                CustomViewTargetSizeDeterminer target = (CustomViewTargetSizeDeterminer) viewTargetRef.get();
                if (target != null) {
                    ArrayList callbacks = target.callbacks;
                    // With no waiting callbacks there is nothing to report, and the listener stays
                    // registered.
                    if (!callbacks.isEmpty()) {
                        View view = target.view;
                        // Padding for this axis, passed to getTargetDimen along with the current
                        // size and the layout-param size.
                        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Missing layout params count as 0 for the requested width.
                        int paramWidth = layoutParams != null ? layoutParams.width : 0;
                        int width = target.getTargetDimen(view.getWidth(), paramWidth, horizontalPadding);
                        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
                        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
                        int paramHeight = heightParams != null ? heightParams.height : 0;
                        int height = target.getTargetDimen(view.getHeight(), paramHeight, verticalPadding);
                        // Go on only when each axis is positive or Integer.MIN_VALUE; e.g. width
                        // 120 with height 0 fails, so the listener waits for a later draw.
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Notify a copy so that callbacks may change the list meanwhile.
                            for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext(); ) {
                                SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                                callback.onSizeReady(width, height);
                            }
                            // Calling remove on a ViewTreeObserver that is no longer alive throws
                            // IllegalStateException, hence the isAlive check.
                            ViewTreeObserver observer = view.getViewTreeObserver();
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(target.layoutListener);
                            }
                            target.layoutListener = null;
                            // Emptied after the loop so each callback is told the size once.
                            callbacks.clear();
                        }
                    }
                }
                // Returning true lets the draw go ahead whatever happened above.
                return true;
            }
            // Kind 1 runs the same steps against a ViewTargetSizeDeterminer, logging under the
            // ViewTarget tag.
            default: {
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                ViewTargetSizeDeterminer target = (ViewTargetSizeDeterminer) viewTargetRef.get();
                if (target != null) {
                    ArrayList callbacks = target.callbacks;
                    if (!callbacks.isEmpty()) {
                        View view = target.view;
                        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int paramWidth = layoutParams != null ? layoutParams.width : 0;
                        int width = target.getTargetDimen(view.getWidth(), paramWidth, horizontalPadding);
                        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
                        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
                        int paramHeight = heightParams != null ? heightParams.height : 0;
                        int height = target.getTargetDimen(view.getHeight(), paramHeight, verticalPadding);
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Notify a copy so that callbacks may change the list meanwhile.
                            for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext(); ) {
                                SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                                callback.onSizeReady(width, height);
                            }
                            ViewTreeObserver observer = view.getViewTreeObserver();
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(target.layoutListener);
                            }
                            target.layoutListener = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
            }
        }
    }
}
