/*
 * Data binding for the explore home layout. The public constructor has mapBindings walk the view
 * tree into a ten-slot array, using SPARSE_ID_MAP for views found by ID and INCLUDED_LAYOUTS for
 * the included coming-soon layout. The private constructor casts the slots and hands the named
 * views to the superclass. dirtyFlags tracks local changes. invalidateAll and executeBindings also
 * forward to contentBinding, whose change 0 marks this binding dirty through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.SquareImageView;
import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ValmedexExploreActiveItem;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExploreHomeBinding extends ExploreActiveItemsBinding {

    /**
     * Sized for ten slots; the static block registers the single include.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(10);
    public static final SparseIntArray SPARSE_ID_MAP;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then sets it to 2.
     */
    public long dirtyFlags = -1L;

    public ExploreHomeBinding(View view, DataBindingComponent component) {
        // The count 10 must cover every slot index, 0 to 9, that the private constructor and
        // SPARSE_ID_MAP use.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, INCLUDED_LAYOUTS, SPARSE_ID_MAP));
    }

    private ExploreHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                ((ConstraintLayout) bindings[1]),
                ((ConstraintLayout) bindings[7]),
                ((ConstraintBinding) bindings[2]),
                ((RecyclerView) bindings[9]),
                ((ShapeableImageView) bindings[4]),
                ((SwipeRefreshLayout) bindings[0]),
                ((ValmedexExploreActiveItem) bindings[8]));
        // Slots 3, 5 and 6 are cast here but kept only in locals and not passed to the superclass.
        ConstraintLayout emptyInnerContainer = (ConstraintLayout) bindings[3];
        Guideline guidelineRings = (Guideline) bindings[6];
        SquareImageView actionRings = (SquareImageView) bindings[5];
        // Clears the tags that data binding puts on bound views.
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as field
        // 0.
        this.setContainedBinding(this.contentBinding);
        this.swipeRefresh.setTag(null);
        this.setRootTag(view);
        // Forces a full first rebind, which also invalidates the included binding.
        this.invalidateAll();
    }

    static {
        // The view in slot 1 holds the include of layout_explore_coming_soon, whose binding goes
        // in slot 2.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_explore_coming_soon"}, new int[]{2}, new int[]{ResourceIds.layout_explore_coming_soon});
        SPARSE_ID_MAP = new SparseIntArray();
        SPARSE_ID_MAP.put(ViewIds3.clActiveChallengesEmptyInnerContainer, 3);
        SPARSE_ID_MAP.put(ViewIds3.sivExploreActionCover, 4);
        SPARSE_ID_MAP.put(ViewIds3.ivExploreActionRings, 5);
        SPARSE_ID_MAP.put(ViewIds3.guidelineRings, 6);
        SPARSE_ID_MAP.put(ViewIds3.clProgramsContentContainer, 7);
        SPARSE_ID_MAP.put(ViewIds3.vActivePrograms, 8);
        SPARSE_ID_MAP.put(ViewIds3.rvExploreProgramsCategories, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Clears the local flags first, then runs the included binding's pending work.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the included one has unapplied changes.
            if (this.dirtyFlags != 0L)
                return true;
        }

        if (this.contentBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        switch (fieldId) {
            case 0:
                return this.onChangeContent((ConstraintBinding) object, changeId);
            default:
                return false;
        }
    }

    private boolean onChangeContent(ConstraintBinding binding, int changeId) {
        // Only change ID 0 sets bit 1 of dirtyFlags and reports the change as handled. Other
        // change IDs return false.
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        this.contentBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable ID without storing a value.
        return true;
    }
}
