/*
 * Handles content pasted or dropped into a TextView. After an optional debug log, it passes
 * payloads from source 2 back untouched. For any other payload it walks the clip items, replaces
 * the current selection with the first non-null text and appends later items on new lines.
 * Returning null tells the caller the whole payload was consumed.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/* Pastes received clip items into the text view's editable text. */
public final class ContentReceiverListener2 implements androidx.core.view.OnReceiveContentListener {
    @Override // androidx.core.view.OnReceiveContentListener
    public final androidx.core.view.ContentInfoCompat onReceiveContent(View view, androidx.core.view.ContentInfoCompat payload) {
        // The log message is built only when the tag's debug level is enabled.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Returning the payload unchanged reports it as not consumed, which leaves it to the
        // caller's default handling.
        if (payload.getSource() == 2) {
            return payload;
        }
        androidx.core.view.ContentInfoCompat compat = payload;
        ClipData clip = compat.getClip();
        int flags = compat.getFlags();
        // The view must be a TextView whose text is Editable, or this throws ClassCastException.
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        // Becomes true after the first pasted item, so later items are appended instead of
        // replacing the selection again.
        boolean handled = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence textToPaste = (flags & 1) != 0 ? item.coerceToText(context) : item.coerceToStyledText(context);
            // flag 1 asks for plain text, so styling is dropped
            if ((flags & 1) != 0 && textToPaste instanceof Spanned) {
                textToPaste = textToPaste.toString();
            }
            if (textToPaste != null) {
                if (!handled) {
                    int start = Selection.getSelectionStart(text);
                    int end = Selection.getSelectionEnd(text);
                    // Selection returns -1 when there is no cursor, so clamping to 0 pastes at the
                    // start. Taking min and max also orders a backwards selection, e.g. start 7
                    // and end 3 replace the range 3 to 7.
                    int min = Math.max(0, Math.min(start, end));
                    int max = Math.max(0, Math.max(start, end));
                    // Moving the cursor to the end of the range first leaves it after the pasted
                    // text once replace runs.
                    Selection.setSelection(text, max);
                    text.replace(min, max, textToPaste);
                    handled = true;
                } else {
                    // Each later item goes at the cursor on its own line, e.g. items "a" and "b"
                    // pasted into an empty field give "a\nb".
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), textToPaste);
                }
            }
        }
        // Null is returned even when no item yields text, for example with an empty clip.
        return null;
    }
}
