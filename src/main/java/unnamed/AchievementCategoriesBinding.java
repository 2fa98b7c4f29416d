package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AchievementCategoriesBinding extends RecyclerScreenBinding {

    //region Variables and Dirty Values

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts non-zero, so a rebind counts as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Keys are view ids and values are slots in the array of 7 from mapBindings, so each slot
        // must be unique and below 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds3.srlAchievementCategoriesContainer, 1);
        sViewsWithIds.put(ViewIds3.rvAchievementCategories, 2);
        sViewsWithIds.put(ViewIds3.clToolbarContainer, 3);
        sViewsWithIds.put(ViewIds3.btnBackOption, 4);
        sViewsWithIds.put(ViewIds3.tvTitle, 5);
        sViewsWithIds.put(ViewIds3.loadingIndicator, 6);
    }

    //endregion

    //region Constructor and Initialization

    public AchievementCategoriesBinding(View rootView, DataBindingComponent dataBindingComponent)
    {
        // The views are mapped once and then handed to the base binding.
        this(rootView, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, rootView, 7, null, sViewsWithIds));
    }

    /**
     * Slot 0, absent from sViewsWithIds, is cast to the root container. Slot 6 is mapped but not passed
     * on. A wrong slot index fails with ClassCastException or binds the wrong view.
     */
    private AchievementCategoriesBinding(View rootView, DataBindingComponent dataBindingComponent, Object[] bindings)
    {
        super(
                dataBindingComponent,
                rootView,
                // btnBackOption
                (AppCompatImageButton) bindings[4],
                // clToolbarContainer
                (ConstraintLayout) bindings[3],
                // container
                (ConstraintLayout) bindings[0],
                // rvAchievementCategories
                (RecyclerView) bindings[2],
                // srlAchievementCategoriesContainer
                (SwipeRefreshLayout) bindings[1],
                // tvTitle
                (AppCompatTextView) bindings[5]);

        // The panel's tag is cleared before the root is tagged with this binding.
        this.container.setTag(null);

        setRootTag(rootView);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    //endregion

    //region Overridden From ViewDataBinding

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
                return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll()
    {
        // Any non-zero value counts as pending; 1 is the only bit used.
        synchronized (this)
            { dirtyFlags = 1L; }
        requestRebind();
    }

    /**
     * Reports every variable id as handled without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variableValue)
        { return true; }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // A rebind only clears the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
        { return false; }

    //endregion

}
