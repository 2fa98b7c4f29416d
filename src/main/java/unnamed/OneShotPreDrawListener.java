/*
 * Runs an action once, just before the view's next draw, then unregisters itself. install
 * registers the same instance as a pre-draw listener and as an attach-state listener. If the view
 * detaches first, the listener unregisters without ever running the action. The cached observer is
 * refreshed on each attach so that removal targets a live ViewTreeObserver.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener,
    View.OnAttachStateChangeListener {
  public final View view;

  public final Runnable action;

  public ViewTreeObserver observer;

  public OneShotPreDrawListener(View view, Runnable action) {
    this.view = view;
    // Caches the observer at construction. It can go stale once the view moves to another window.
    this.observer = view.getViewTreeObserver();
    this.action = action;
  }

  public static void install(View view, Runnable action) {
    if (view == null) {
      throw new NullPointerException("view == null");
    }
    // A null view is rejected with NullPointerException before any listener is created.
    OneShotPreDrawListener listener = new OneShotPreDrawListener(view, action);
    view.getViewTreeObserver().addOnPreDrawListener(listener);
    view.addOnAttachStateChangeListener(listener);
  }

  @Override
  public final boolean onPreDraw() {
    // A dead cached observer can no longer remove listeners, so the view's current observer is
    // used in its place.
    boolean isAlive = this.observer.isAlive();
    View roomName = this.view;
    if (isAlive) {
      this.observer.removeOnPreDrawListener(this);
    } else {
      roomName.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    roomName.removeOnAttachStateChangeListener(this);
    this.action.run();
    // Returning true lets the pending draw go ahead.
    return true;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    this.observer = view.getViewTreeObserver();
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    // A detach before any draw unregisters both listeners, and the action never runs.
    boolean isAlive = this.observer.isAlive();
    View roomName = this.view;
    if (isAlive) {
      this.observer.removeOnPreDrawListener(this);
    } else {
      roomName.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    roomName.removeOnAttachStateChangeListener(this);
  }
}
