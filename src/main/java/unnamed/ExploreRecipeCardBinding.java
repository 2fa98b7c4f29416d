/*
 * Holds a card's nine views as public final fields, each assigned once in the constructor. The
 * fields are named after their view classes, and a 2 marks the second view of the same class.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmedex.section.widgets.RoundedCornerLayout;

/**
 * The views of the layout that ExploreRecipeItemBinding binds, as its constructor hands them over.
 */
public abstract class ExploreRecipeCardBinding extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView;
    public final AppCompatImageView appCompatImageView2;
    public final AppCompatTextView appCompatTextView;
    public final AppCompatTextView appCompatTextView2;
    public final ConstraintLayout constraintLayout;
    public final RoundedCornerLayout roundedCornerLayout;
    public final ShimmerFrameLayout shimmerFrameLayout;
    /**
     * The two ShapeableImageView fields differ only by their suffix, so arguments passed in
     * swapped order would compile and go unnoticed.
     */
    public final ShapeableImageView shapeableImageView;
    public final ShapeableImageView shapeableImageView2;

    /**
     * The component is the sixth parameter, after the root and five views, not the first; apart
     * from that, the parameters are grouped by view class.
     */
    public ExploreRecipeCardBinding(View root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        // The Object cast picks the ViewDataBinding constructor that takes the component as
        // Object; 0 means no local fields are observed.
        super((Object) bindingComponent, root, 0);
        // Arguments are stored without checks, so a null argument leaves its field null.
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.constraintLayout = constraintLayout;
        this.roundedCornerLayout = roundedCornerLayout;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shapeableImageView = shapeableImageView;
        this.shapeableImageView2 = shapeableImageView2;
    }
}
