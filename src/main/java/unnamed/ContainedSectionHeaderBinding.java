/*
 * Holds direct references to the seven views of a section's empty card, so callers reach them
 * without looking them up. The binding binds no variables, and its subclass tracks only a dirty
 * flag.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the empty card of a dashboard section: background, image, title, description and the
 * info icon, inside a tappable container.
 */
public abstract class ContainedSectionHeaderBinding extends ViewDataBinding {
    /**
     * This is the outer card. The class comment names it as the tappable container, and the other
     * six views are its content.
     */
    public final MaterialCardView mcvValmedexDashboardEmptyContainer;
    public final ConstraintLayout clEmptyState;
    public final View vEmptyBackground;
    public final ImageView ivEmptyImage;
    public final TextView tvEmptyTitle;
    public final TextView tvEmptyDescription;
    public final ImageView ivInfoIcon;

    /**
     * Each view argument is stored in the final field of the same name, so every field is fixed
     * once the binding is built and never reassigned.
     */
    public ContainedSectionHeaderBinding(DataBindingComponent bindingComponent, View root, MaterialCardView mcvValmedexDashboardEmptyContainer, ConstraintLayout clEmptyState, View vEmptyBackground, ImageView ivEmptyImage, TextView tvEmptyTitle, TextView tvEmptyDescription, ImageView ivInfoIcon) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.mcvValmedexDashboardEmptyContainer = mcvValmedexDashboardEmptyContainer;
        this.clEmptyState = clEmptyState;
        this.vEmptyBackground = vEmptyBackground;
        this.ivEmptyImage = ivEmptyImage;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvEmptyDescription = tvEmptyDescription;
        this.ivInfoIcon = ivInfoIcon;
    }
}
