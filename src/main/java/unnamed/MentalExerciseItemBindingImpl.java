/*
 * Tracks pending work with one dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without updating any view, and hasPendingBindings is true only while
 * it is set.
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
 * The mental-balance exercise row of a plan (item_explore_mental_balance_exercise): the layout
 * binds no variables; the views come from the constructor.
 */
public final class MentalExerciseItemBindingImpl extends MentalExerciseItemBinding {

    public MentalExerciseItemBindingImpl(DataBindingComponent dataBindingComponent, View view, ShimmerFrameLayout uiShimmerLayout, ShapeableImageView uiCardImage, AppCompatImageView ivExploreMentalBalanceCoverShadow, AppCompatImageView ivExploreMentalBalanceItemTracked, AppCompatImageView uiCompletedTracket, AppCompatTextView uiActionType, AppCompatTextView uiTitle, AppCompatTextView uiDuration) {
        // Hands the views to the base in the base's parameter order.
        super(dataBindingComponent, view, uiShimmerLayout, uiCardImage, ivExploreMentalBalanceCoverShadow, ivExploreMentalBalanceItemTracked, uiCompletedTracket, uiActionType, uiTitle, uiDuration);
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on the binding keeps this write and the clear in executeBindings from
        // interleaving across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Claims every variable id as handled though nothing is stored, so a caller setting any
        // variable sees success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returns false: there are no observed fields whose change would need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
