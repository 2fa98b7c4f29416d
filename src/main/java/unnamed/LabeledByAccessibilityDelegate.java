/*
 * Accessibility delegate that, after the default node setup, marks the described view as labeled
 * by the EditText of its owning TextInputLayout, when there is one.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabeledByAccessibilityDelegate extends View.AccessibilityDelegate {
    public final com.google.android.material.textfield.TextInputLayout owner;

    public LabeledByAccessibilityDelegate(com.google.android.material.textfield.TextInputLayout labelOwner) {
        this.owner = labelOwner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        EditText editText;
        // The superclass runs first so the label is added on top of the default node info instead
        // of being overwritten by it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        editText = this.owner.getEditText();
        // When the layout has no EditText, the node is left without a label.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
