/*
 * Keeps the check-in request card's outer container, inner card and shimmer in final fields set by
 * the constructor. It tells ViewDataBinding there are no observed fields, so a rebind does not
 * update them.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of view_check_in_request: the tappable card that asks for today's check-in, with its
 * loading shimmer.
 */
public abstract class ViewCheckInRequestBinding extends ViewDataBinding {
    public final MaterialCardView mcvCheckInRequestItemContainer;
    public final ConstraintLayout clCheckInRequestItemCard;
    public final ShimmerFrameLayout sflCheckInRequestItemShimmer;

    /**
     * Each parameter has its own type, so passing the container, card and shimmer out of order
     * fails to compile.
     */
    public ViewCheckInRequestBinding(DataBindingComponent bindingComponent, View root, MaterialCardView mcvCheckInRequestItemContainer, ConstraintLayout clCheckInRequestItemCard, ShimmerFrameLayout sflCheckInRequestItemShimmer) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.mcvCheckInRequestItemContainer = mcvCheckInRequestItemContainer;
        this.clCheckInRequestItemCard = clCheckInRequestItemCard;
        this.sflCheckInRequestItemShimmer = sflCheckInRequestItemShimmer;
    }
}
