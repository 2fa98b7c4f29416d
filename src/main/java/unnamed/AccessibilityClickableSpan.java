/*
 * Turns a click on a text span into an accessibility action on a stored node, with the span's id
 * in the action arguments.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int mActionId;

    public final int spanId;

    public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo;

    public AccessibilityClickableSpan(int spanId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat nodeInfo, int actionId) {
        this.spanId = spanId;
        this.nodeInfo = nodeInfo;
        this.mActionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a new Bundle holding only spanId under the
        // ACCESSIBILITY_CLICKABLE_SPAN_ID key; the clicked view itself is ignored.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.nodeInfo.performAction(this.mActionId, bundle);
    }
}
