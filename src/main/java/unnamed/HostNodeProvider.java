/*
 * Exposes a HostView's virtual child views to accessibility services. Node info is copied from
 * each virtual node, and focus queries read the host's focus ids. Actions go to the host view, to
 * the host's keyboard-focus and action methods, or to the accessibility-focus handling here. The
 * host stores the accessibility-focused id, with Integer.MIN_VALUE meaning none. This class
 * updates that id, invalidates the view so focus drawing refreshes, and sends the matching focus
 * events.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

/** An {@link AccessibilityNodeProviderCompat} for the virtual views of a {@link HostView}. */
public final class HostNodeProvider extends AccessibilityNodeProviderCompat {

    public final HostView host;

    public HostNodeProvider(HostView host) {
        super(28);
        this.host = host;
    }

    @Override
    public final AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        // Obtains a separate copy of the stored node, so callers can change or recycle it without
        // touching the host's node.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(
                host.getVirtualNode(virtualViewId).info);
        return new AccessibilityNodeInfoCompat(info);
    }

    @Override
    public final AccessibilityNodeInfoCompat findFocusedNode(int focusType) {
        final int virtualViewId;
        // Any focus type other than accessibility focus, such as input focus, reads the
        // keyboard-focused id.
        if (focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
            virtualViewId = host.accessibilityFocusedId;
        } else {
            virtualViewId = host.keyboardFocusedId;
        }
        // Integer.MIN_VALUE marks that no virtual view has this focus
        if (virtualViewId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(virtualViewId);
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle parameters) {
        HostView host = HostNodeProvider.this.host;
        View view = host.view;
        switch (virtualViewId) {
            case -1: {
                // actions on the host view itself
                return view.performAccessibilityAction(action, parameters);
            }
            default: {
                switch (action) {
                    case AccessibilityNodeInfo.ACTION_FOCUS: {
                        return host.requestKeyboardFocus(virtualViewId);
                    }
                    case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS: {
                        return host.clearKeyboardFocus(virtualViewId);
                    }
                    case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS: {
                        // Only the virtual view that currently holds accessibility focus can clear
                        // it; any other id returns false and sends no event.
                        if (host.accessibilityFocusedId == virtualViewId) {
                            host.accessibilityFocusedId = Integer.MIN_VALUE;
                            view.invalidate();
                            host.sendEventForVirtualView(virtualViewId,
                                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                            return true;
                        }
                        return false;
                    }
                    case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS: {
                        AccessibilityManager manager = host.accessibilityManager;
                        // Accessibility focus is granted only while the manager is enabled and
                        // touch exploration is on; otherwise the request fails.
                        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                            int previousVirtualViewId = host.accessibilityFocusedId;
                            if (previousVirtualViewId != virtualViewId) {
                                // The previous holder is cleared and announced first, so services
                                // see the cleared event before the new focused one. For example,
                                // moving focus from 3 to 5 sends cleared for 3, then focused for
                                // 5.
                                if (previousVirtualViewId != Integer.MIN_VALUE) {
                                    host.accessibilityFocusedId = Integer.MIN_VALUE;
                                    host.view.invalidate();
                                    host.sendEventForVirtualView(previousVirtualViewId,
                                            AccessibilityEvent
                                                    .TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                                }
                                host.accessibilityFocusedId = virtualViewId;
                                view.invalidate();
                                host.sendEventForVirtualView(virtualViewId,
                                        AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                                return true;
                            }
                            // Asking for focus on the view that already has it returns false and
                            // sends no events.
                            return false;
                        }
                        return false;
                    }
                    default: {
                        // Every other action on a virtual view is handed to the host's own
                        // handler.
                        return host.performVirtualAction(virtualViewId, action, parameters);
                    }
                }
            }
        }
    }

}
