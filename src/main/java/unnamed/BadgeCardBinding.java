/*
 * Exposes the three views of a badge card layout: a rounded container, a shimmer wrapper and the
 * badge card itself. It passes zero observable fields to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexBadgeCard;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BadgeCardBinding extends ViewDataBinding {
    public final RoundedCornerLayout roundedLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final ValmedexBadgeCard badgeCard;

    public BadgeCardBinding(DataBindingComponent dataBindingComponent, View view, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout, ValmedexBadgeCard valmedexBadgeCard) {
        // Each parameter has a distinct type, so calling with the arguments in the wrong order
        // fails to compile instead of mixing up fields.
        super((Object) dataBindingComponent, view, 0);
        this.roundedLayout = roundedCornerLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.badgeCard = valmedexBadgeCard;
    }
}
