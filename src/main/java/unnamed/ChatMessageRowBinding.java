/*
 * Abstract data-binding class for a chat row that has a left and a right container, each with a
 * message text view and a time text view. The constructor hands the component and root view to
 * ViewDataBinding, then keeps every child view in a public final field so subclasses and adapters
 * can reach them directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_chat_message_recycler_row: an incoming message on the left, the user's own on the
 * right, each with its text and time.
 */
public abstract class ChatMessageRowBinding extends ViewDataBinding {
    public final View leftChatLayout;
    public final TextView leftMessageText;
    public final TextView leftTimeText;
    public final View rightChatLayout;
    public final TextView rightMessageText;
    public final TextView rightTimeText;

    public ChatMessageRowBinding(DataBindingComponent dataBindingComponent, View view, View leftChatLayout,
            TextView leftMessageText, TextView leftTimeText, View rightChatLayout, TextView rightMessageText,
            TextView rightTimeText) {
        // The 0 is the number of local observable fields, so this row registers no field
        // observers.
        super((Object) dataBindingComponent, view, 0);
        this.leftChatLayout = leftChatLayout;
        this.leftMessageText = leftMessageText;
        this.leftTimeText = leftTimeText;
        this.rightChatLayout = rightChatLayout;
        this.rightMessageText = rightMessageText;
        this.rightTimeText = rightTimeText;
    }
}
