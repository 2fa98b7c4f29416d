/*
 * Concrete binding for the meditation item layout with no bound variables. It maps nine view ids
 * to binding slots and keeps a dirty flag, which invalidateAll sets and executeBindings clears
 * without updating any view. The constructor forwards its ten views straight to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExploreMeditationItemBindingImpl extends ExploreMeditationItemBindingBase  {

    /**
     * Maps each layout view id to its slot index, using slots 1 to 9; slot 0 is not assigned here.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds3.shimmerExploreMeditationItemCard, 1);
        VIEW_IDS.put(ViewIds3.clExploreMeditationItemCard, 2);
        VIEW_IDS.put(ViewIds3.ivExploreMeditationCover, 3);
        VIEW_IDS.put(ViewIds3.ivExploreMeditationCoverShadow, 4);
        VIEW_IDS.put(ViewIds3.ivExploreMeditationItemTracked, 5);
        VIEW_IDS.put(ViewIds3.ivExploreMeditationBookmark, 6);
        VIEW_IDS.put(ViewIds3.tvExploreMeditationCategory, 7);
        VIEW_IDS.put(ViewIds3.tvExploreMeditationTitle, 8);
        VIEW_IDS.put(ViewIds3.tvExploreMeditationDescription, 9);
    }
    /**
     * Nonzero means a rebind is pending, and this class only ever sets bit 0x1.
     */
    public long mDirtyFlags;

    public ExploreMeditationItemBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout itemCard, AppCompatImageView bookmarkIcon, ShapeableImageView coverImage,
            ShapeableImageView coverShadowImage, AppCompatImageView trackedIcon, RoundedCornerLayout coverContainer,
            ShimmerFrameLayout shimmerLayout, AppCompatTextView categoryText, AppCompatTextView descriptionText,
            AppCompatTextView titleText) {
        super(bindingComponent, root, itemCard, bookmarkIcon, coverImage, coverShadowImage, trackedIcon,
                coverContainer, shimmerLayout, categoryText, descriptionText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty before requestRebind schedules executeBindings, so
                // hasPendingBindings reports true in between.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because there are no expressions to evaluate or views
            // to update.
            mDirtyFlags = 0;
        }
    }
}
