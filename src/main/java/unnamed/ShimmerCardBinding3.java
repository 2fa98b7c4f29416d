/*
 * Holds the data binding for a shimmer card layout. The constructor sets its root constraint
 * layout, a rounded-corner card container and a shimmer frame layout as final fields.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedCornerLayout cardLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerCardBinding3(DataBindingComponent component, View root, ConstraintLayout layoutCompat, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout) {
        // Zero local fields, so this binding observes nothing for changes.
        super((Object) component, root, 0);
        this.rootLayout = layoutCompat;
        this.cardLayout = roundedCornerLayout;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
