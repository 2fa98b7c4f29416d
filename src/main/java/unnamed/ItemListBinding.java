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
 * Binding for a list screen. The two MaterialButtons map to actionButton then footerButton, and
 * the two ConstraintLayouts to contentLayout then footerLayout.
 */
public abstract class ItemListBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final MaterialTextView titleText;
    public final MaterialButton actionButton;
    public final InputLayout inputLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final MaterialButton footerButton;

    public ItemListBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialButton materialButton, InputLayout inputLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialButton materialButton2) {
        super((Object) dataBindingComponent, view, 0);
        this.avatarImage = shapeableImageView;
        this.titleText = materialTextView;
        this.actionButton = materialButton;
        this.inputLayout = inputLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.footerButton = materialButton2;
    }
}
