/*
 * Wraps an inflated badge detail screen so its child views can be reached as typed fields. The
 * public constructor maps the view tree once into a 14-slot array, and the private one casts
 * chosen slots into the base class. It then tags the root and marks the binding dirty. No
 * variables or observable fields feed it, so a rebind only clears the dirty flag. invalidateAll
 * raises the flag, executeBindings clears it, and hasPendingBindings reports which of the two
 * happened last.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

public final class BadgeDetailBinding extends ScaleRatingBinding {

    //region Properties

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot indexes in the mapped array. The indexes run from
        // 1 to 13, leaving slot 0 for the root container, which is why mapBindings is asked for 14
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds3.nsvScroll, 1);
        sViewsWithIds.put(ViewIds3.guidelineBadge, 2);
        sViewsWithIds.put(ViewIds3.ivBadge, 3);
        sViewsWithIds.put(ViewIds3.tvBadgeName, 4);
        sViewsWithIds.put(ViewIds3.tvBadgeLocked, 5);
        sViewsWithIds.put(ViewIds3.vBadgeStarRating, 6);
        sViewsWithIds.put(ViewIds3.tvBadgeDescription, 7);
        sViewsWithIds.put(ViewIds3.btnShareOption, 8);
        sViewsWithIds.put(ViewIds3.clToolbarContainer, 9);
        sViewsWithIds.put(ViewIds3.btnBackOption, 10);
        sViewsWithIds.put(ViewIds3.loadingIndicator, 11);
        sViewsWithIds.put(ViewIds3.flBadgeLevelUpContainer, 12);
        sViewsWithIds.put(ViewIds3.tvBadgeLevelUp, 13);
    }

    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor reaches
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    //endregion

    //region Constructor

    public BadgeDetailBinding(View rootView, DataBindingComponent dataBindingComponent)
    {
        // The views are mapped once and then handed to the base binding.
        this(rootView, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, rootView, 14, null, sViewsWithIds));
    }

    /**
     * Slot 0, absent from sViewsWithIds, is cast to the root container. Slots 1, 2, 3 and 11 are mapped
     * but not passed on.
     */
    private BadgeDetailBinding(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings)
    {
        super(
                dataBindingComponent,
                rootView,
                // btnBackOption
                (AppCompatImageButton) bindings[10],
                // btnShareOption
                (MaterialButton) bindings[8],
                // clToolbarContainer
                (ConstraintLayout) bindings[9],
                // container
                (ConstraintLayout) bindings[0],
                // flBadgeLevelUpContainer
                (FrameLayout) bindings[12],
                // tvBadgeDescription
                (AppCompatTextView) bindings[7],
                // tvBadgeLevelUp
                (AppCompatTextView) bindings[13],
                // tvBadgeLocked
                (AppCompatTextView) bindings[5],
                // tvBadgeName
                (AppCompatTextView) bindings[4],
                // vBadgeStarRating
                (ScaleRatingBar) bindings[6]);

        // Runs after super, which is what assigns container, and clears the tag on that view now
        // that mapping has finished.
        this.container.setTag(null);

        setRootTag(rootView);
        // This is the last step, so the rebind it requests finds every field assigned. It moves
        // dirtyFlags from -1 to 1.
        invalidateAll();
    }

    //endregion

    //region Overridden From ScaleRatingBinding
    //region Dirty Checks
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0L)
                return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
            { dirtyFlags = 1L; }
        // requestRebind is called only after the lock on this binding is released.
        requestRebind();
    }

    /**
     * Accepts any variable id and value and reports success, yet stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object value)
        { return true; }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so the only effect is clearing the dirty state; hasPendingBindings
            // then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports that no field change needs a rebind, whatever ids are passed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
        { return false; }

    //endregion
    //endregion
}
