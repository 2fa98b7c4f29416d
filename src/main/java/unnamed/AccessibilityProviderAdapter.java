/*
 * Adapts a compat node provider to the platform AccessibilityNodeProvider so the framework can
 * query virtual views through it. Node creation and focus lookup call the host and unwrap the
 * compat node it returns into a platform node, passing null through. Actions are forwarded
 * unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityProviderAdapter extends AccessibilityNodeProvider
{
    public final androidx.core.view.accessibility.AccessibilityNodeProviderCompat host;
    
    public AccessibilityProviderAdapter(final androidx.core.view.accessibility.AccessibilityNodeProviderCompat host) {
        this.host = host;
    }
    
    public final void addExtraDataToAccessibilityNodeInfo(final int virtualViewId, final AccessibilityNodeInfo accessibilityNodeInfo, final String extraDataKey, final Bundle arguments) {
        // Only dereferences the host, which throws NullPointerException if it is null; no extra
        // data is added to the node.
        this.host.getClass();
    }
    
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(final int virtualViewId) {
        final androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo = this.host.createAccessibilityNodeInfo(virtualViewId);
        // The host returns null for ids it does not know, and unwrap cannot be called on null, so
        // null is returned instead.
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.unwrap();
    }
    
    public final List findAccessibilityNodeInfosByText(final String text, final int virtualViewId) {
        this.host.getClass();
        // Reports no matches for any text or virtual view id.
        return null;
    }
    
    public final AccessibilityNodeInfo findFocus(final int focus) {
        final androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo = this.host.findFocus(focus);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.unwrap();
    }
    
    public final boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
        return this.host.performAction(virtualViewId, action, arguments);
    }
}
