/*
 * Serves accessibility for item views of the RecyclerView held in host. Most callbacks look up a
 * delegate registered for the view and forward to it. When none is registered, they fall back to
 * the superclass or to the View.AccessibilityDelegate in field a. Node-info setup (d) and action
 * handling (g) also involve the RecyclerView's layout manager, but only when the adapter has no
 * pending updates and a layout manager is set. Otherwise they take the default path.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * Accessibility delegate for item views: routes each call to a delegate registered for that view,
 * falling back to the wrapped default delegate.
 */
public final class ItemDelegate extends z1 {
  public final AccessibilityDelegateBase host;
  /**
   * Views are weak keys, so an entry disappears once its view is no longer strongly reachable.
   * Nothing in this class adds entries.
   */
  public final WeakHashMap delegates = new WeakHashMap();

  public ItemDelegate(AccessibilityDelegateBase AccessibilityDelegateBase) {
    this.host = AccessibilityDelegateBase;
  }

  @Override
  public final boolean a(View view, AccessibilityEvent accessibilityEvent) {
    z1 delegate = (z1) this.delegates.get(view);
    if (delegate != null) {
      return delegate.a(view, accessibilityEvent);
    }
    // Without a registered delegate, the result comes directly from the platform delegate's
    // dispatchPopulateAccessibilityEvent.
    return this.a.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
  }

  @Override
  public final e80 b(View view) {
    z1 delegate = (z1) this.delegates.get(view);
    return delegate != null ? delegate.b(view) : super.b(view);
  }

  @Override
  public final void c(View view, AccessibilityEvent accessibilityEvent) {
    z1 delegate = (z1) this.delegates.get(view);
    if (delegate != null) {
      delegate.c(view, accessibilityEvent);
    } else {
      super.c(view, accessibilityEvent);
    }
  }

  @Override
  public final void d(View view, m2 nodeInfo) {
    RecyclerView recyclerView = this.host.recyclerView;
    // While adapter updates are pending, the layout manager and any registered delegate are
    // skipped, and only the default node info is filled.
    if (recyclerView.hasPendingAdapterUpdates()) {
      View.AccessibilityDelegate originalDelegate = this.a;
      AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
      originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
    } else if (this.host.recyclerView.getLayoutManager() != null) {
      RecyclerView recyclerView2 = this.host.recyclerView;
      // The layout manager fills the item's info first. The registered delegate or the default
      // runs afterwards on the same node, so it writes last.
      recyclerView2.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(view, nodeInfo);
      z1 delegate = (z1) this.delegates.get(view);
      if (delegate != null) {
        delegate.d(view, nodeInfo);
      } else {
        View.AccessibilityDelegate originalDelegate2 = this.a;
        AccessibilityNodeInfo accessibilityNodeInfo2 = nodeInfo.a;
        originalDelegate2.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
      }
    } else {
      View.AccessibilityDelegate originalDelegate3 = this.a;
      AccessibilityNodeInfo accessibilityNodeInfo3 = nodeInfo.a;
      // This path is reached when no layout manager is set.
      originalDelegate3.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
    }
  }

  @Override
  public final void e(View view, AccessibilityEvent accessibilityEvent) {
    z1 delegate = (z1) this.delegates.get(view);
    if (delegate != null) {
      delegate.e(view, accessibilityEvent);
    } else {
      super.e(view, accessibilityEvent);
    }
  }

  @Override
  public final boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
    // The lookup is keyed by the parent viewGroup, not by the child view that sent the event.
    z1 delegate = (z1) this.delegates.get(viewGroup);
    if (delegate != null) {
      return delegate.f(viewGroup, view, accessibilityEvent);
    }
    return this.a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
  }

  @Override
  public final boolean g(View view, int action, Bundle bundle) {
    RecyclerView recyclerView = this.host.recyclerView;
    // The layout manager is consulted only when there are no pending adapter updates and a layout
    // manager is present.
    if (!recyclerView.hasPendingAdapterUpdates()) {
      if (this.host.recyclerView.getLayoutManager() != null) {
        z1 delegate = (z1) this.delegates.get(view);
        if (delegate != null) {
          // The registered delegate, or the superclass when none is registered, gets the first
          // chance at the action. A true result ends handling there.
          if (delegate.g(view, action, bundle)) {
            return true;
          }
        } else {
          if (super.g(view, action, bundle)) {
            return true;
          }
        }
        RecyclerView recyclerView2 = this.host.recyclerView;
        // If the action was not consumed, the layout manager's result is returned, for example for
        // scroll or click actions on the item.
        return recyclerView2.getLayoutManager().performAccessibilityActionForItem(view, action, bundle);
      }
    }
    // In the fallback case, only the superclass handles the action, and any registered delegate is
    // ignored.
    return super.g(view, action, bundle);
  }

  @Override
  public final void h(View view, int eventType) {
    z1 delegate = (z1) this.delegates.get(view);
    if (delegate != null) {
      delegate.h(view, eventType);
    } else {
      super.h(view, eventType);
    }
  }

  @Override
  public final void i(View view, AccessibilityEvent accessibilityEvent) {
    z1 delegate = (z1) this.delegates.get(view);
    if (delegate != null) {
      delegate.i(view, accessibilityEvent);
    } else {
      super.i(view, accessibilityEvent);
    }
  }
}
