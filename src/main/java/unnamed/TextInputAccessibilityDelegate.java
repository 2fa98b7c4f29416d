/*
 * Builds the accessibility node for a TextInputLayout by merging typed text, hint, placeholder,
 * helper/error or counter description and max length. Node text falls back from typed text, to
 * hint (with the placeholder appended when placeholderDisplayed holds), to placeholder alone. Node
 * setup and event handling both end by handing the node or event on through the layout.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

/** Delegate for handling accessibility on input layouts. */
public final class TextInputAccessibilityDelegate extends z1 {

  /** The {@link TextInputLayout} associated with the delegate. */
  public final TextInputLayout inputLayout;

  public TextInputAccessibilityDelegate(TextInputLayout layout) {
    inputLayout = layout;
  }

  @Override
  public final void d(View host, m2 info) {
    AccessibilityNodeInfo nodeInfo = info.a;
    // This runs before the setters below, so the values they set replace whatever it filled in.
    this.a.onInitializeAccessibilityNodeInfo(host, nodeInfo);

    EditText editText = inputLayout.x;
    // With no edit text, inputText is null and the text falls back to hint or placeholder.
    CharSequence inputText = editText != null ? editText.getText() : null;
    CharSequence hintText = inputLayout.g();
    CharSequence helperErrorText = inputLayout.h0.q ? inputLayout.h0.p : null;
    CharSequence placeholderText = inputLayout.q0 ? inputLayout.p0 : null;
    int counterMaxLength = inputLayout.j0;
    CharSequence counterDescriptionContent = inputLayout.i0 && inputLayout.k0 && inputLayout.m0 != null ? inputLayout.m0.getContentDescription() : null;

    boolean textNotEmpty = !TextUtils.isEmpty(inputText);
    boolean inputTextInfoExists = !TextUtils.isEmpty(hintText);
    boolean placeholderDisplayed = !inputLayout.p1;
    boolean errorEnabled = !TextUtils.isEmpty(helperErrorText);
    boolean errorOrCounterTextExists = errorEnabled || !TextUtils.isEmpty(counterDescriptionContent);
    // An empty string when there is no hint, which the checks below treat as absent.
    String hintOrDescription = inputTextInfoExists ? hintText.toString() : "";

    // shortcut for grabbing the textInputLayout's label and using it as the editText's label
    xt5 layout = inputLayout.v;
    if (layout.v.getVisibility() == View.VISIBLE) {
      nodeInfo.setLabelFor(layout.v);
      nodeInfo.setTraversalAfter(layout.v);
    } else {
      nodeInfo.setTraversalAfter(inputLayout.v.x);
    }

    // For example, with no typed text, hint "Name" and placeholder "Required" shown, the node text
    // becomes "Name, Required".
    if (textNotEmpty) { // case 1: user inputted text into the EditText
      nodeInfo.setText(inputText);
    } else if (!TextUtils.isEmpty(hintOrDescription)) { // case 2: user did not input text
      nodeInfo.setText(hintOrDescription);

      if (placeholderDisplayed && placeholderText != null) {
        nodeInfo.setText(hintOrDescription + ", " + placeholderText);
      }
    } else if (placeholderText != null) {
      nodeInfo.setText(placeholderText);
    }

    if (!TextUtils.isEmpty(hintOrDescription)) {
      nodeInfo.setHintText(hintOrDescription);
      // With typed text the hint is still set but marked as not showing.
      nodeInfo.setShowingHintText(
          !textNotEmpty); // determines whether this is a hint or just content description
    }

    // Max length is reported only when the text is exactly at it; e.g. a limit of 10 with 7
    // characters sends -1.
    if (inputText == null || inputText.length() != counterMaxLength) {
      counterMaxLength = -1;
    }
    nodeInfo.setMaxTextLength(counterMaxLength);

    if (errorOrCounterTextExists) {
      // Helper/error text wins over the counter description when both exist.
      nodeInfo.setError(errorEnabled ? helperErrorText : counterDescriptionContent);
    }

    AppCompatTextView errorView = inputLayout.h0.y;
    if (errorView != null) {
      // Called after the earlier setLabelFor, so when errorView exists it replaces that label
      // target.
      nodeInfo.setLabelFor(errorView);
    }

    inputLayout.w.b().n(info);
  }

  @Override
  public final void e(View host, AccessibilityEvent event) {
    // Superclass handling runs first, then the same hand-off as in node setup.
    super.e(host, event);

    inputLayout.w.b().o(event);
  }
}
