/*
 * Data-binding holder for a list screen with a comment box. It keeps typed references to an avatar
 * image with a text placeholder, the comment input, the recycler view, the two buttons and two
 * layout containers. A generated subclass builds it from the inflated view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a list screen. The two MaterialButtons map to close then send, and
 * the two ConstraintLayouts to commentsContainer then container.
 */
public abstract class ItemListBinding extends ViewDataBinding {
    /**
     * The image avatar and its text placeholder are separate views; the binding only stores them
     * and does not pick which one shows.
     */
    public final ShapeableImageView avatar;
    public final MaterialTextView avatarPlaceholder;
    public final MaterialButton close;
    public final InputLayout comment;
    public final RecyclerView recyclerView;
    public final ConstraintLayout commentsContainer;
    public final ConstraintLayout container;
    public final MaterialButton send;

    /**
     * Arguments are stored strictly by position, so a subclass must pass the views in exactly this
     * order. The 0 passed to ViewDataBinding declares no observable local fields.
     */
    public ItemListBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialButton materialButton, InputLayout comment, RecyclerView recyclerView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialButton materialButton2) {
        super((Object) dataBindingComponent, view, 0);
        this.avatar = shapeableImageView;
        this.avatarPlaceholder = materialTextView;
        this.close = materialButton;
        this.comment = comment;
        this.recyclerView = recyclerView;
        this.commentsContainer = constraintLayout;
        this.container = constraintLayout2;
        this.send = materialButton2;
    }
}
