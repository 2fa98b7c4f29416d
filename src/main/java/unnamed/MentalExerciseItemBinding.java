/*
 * Gives an exercise row of the plan direct references to its views: the constructor receives them
 * once and keeps each in a final field, so row code reads them from the binding instead of looking
 * them up by id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of an exercise row of the mental balance plan: the shimmer, the cover with its completion
 * shadow and tracked icon, the completed marker, the activity type, the title and the duration.
 */
public abstract class MentalExerciseItemBinding extends ViewDataBinding {
    public final ShimmerFrameLayout uiShimmerLayout;
    public final ShapeableImageView uiCardImage;
    public final AppCompatImageView ivExploreMentalBalanceCoverShadow;
    public final AppCompatImageView ivExploreMentalBalanceItemTracked;
    public final AppCompatImageView uiCompletedTracket;
    public final AppCompatTextView uiActionType;
    public final AppCompatTextView uiTitle;
    public final AppCompatTextView uiDuration;

    /**
     * Arguments follow the field order; three AppCompatImageView and three AppCompatTextView
     * parameters sit next to each other, so a swapped pair compiles and binds the wrong view.
     */
    public MentalExerciseItemBinding(DataBindingComponent dataBindingComponent, View view, ShimmerFrameLayout uiShimmerLayout,
            ShapeableImageView uiCardImage, AppCompatImageView ivExploreMentalBalanceCoverShadow,
            AppCompatImageView ivExploreMentalBalanceItemTracked, AppCompatImageView uiCompletedTracket,
            AppCompatTextView uiActionType, AppCompatTextView uiTitle, AppCompatTextView uiDuration) {
        // No observed fields, so nothing in the row triggers a rebind on its own.
        super((Object) dataBindingComponent, view, 0);
        this.uiShimmerLayout = uiShimmerLayout;
        this.uiCardImage = uiCardImage;
        this.ivExploreMentalBalanceCoverShadow = ivExploreMentalBalanceCoverShadow;
        this.ivExploreMentalBalanceItemTracked = ivExploreMentalBalanceItemTracked;
        this.uiCompletedTracket = uiCompletedTracket;
        this.uiActionType = uiActionType;
        this.uiTitle = uiTitle;
        this.uiDuration = uiDuration;
    }
}
