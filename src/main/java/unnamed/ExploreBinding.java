/*
 * Binds an explore screen layout that embeds one included layout and declares no variables of its
 * own. Views are mapped once into a 10-slot array and handed to the superclass. The included
 * binding, kept as toolbar, is then driven alongside this one: invalidation, execution, pending
 * checks and the lifecycle owner all pass down to it. In dirtyFlags, bit value 1 records a change
 * reported by the included binding and bit value 2 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items.ValmedexExploreActiveItem;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExploreBinding extends ExploreActiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIndices;

    public long dirtyFlags;

    static {
        // Slot 1 hosts the include of layout_explore_coming_soon, whose binding is stored in slot
        // 2. viewIndices fills slots 3 to 9, and slot 0 is the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1, new String[]{ "layout_explore_coming_soon" }, new int[]{ 2 }, new int[]{ R.layout.layout_explore_coming_soon });
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.clActiveChallengesEmptyInnerContainer, 3);
        viewIndices.put(R.id.sivExploreActionCover, 4);
        viewIndices.put(R.id.ivExploreActionRings, 5);
        viewIndices.put(R.id.guidelineRings, 6);
        viewIndices.put(R.id.clChallengesContentContainer, 7);
        viewIndices.put(R.id.vActiveChallenges, 8);
        viewIndices.put(R.id.rvExploreChallengesCategories, 9);
    }

    public ExploreBinding(@NonNull final View view, @NonNull final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, ExploreBinding.includedLayouts, ExploreBinding.viewIndices));
    }

    // The views are mapped once and then handed to the superclass.
    private ExploreBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (ConstraintBinding) bindings[2], (RecyclerView) bindings[9], (ShapeableImageView) bindings[4], (SwipeRefreshLayout) bindings[0], (ValmedexExploreActiveItem) bindings[8]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so a rebind it requests is carried out through
        // this binding.
        this.setContainedBinding(this.toolbar);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included binding; any other ID is not observed and returns
                // false.
                return this.onChangeToolbar((ConstraintBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the included layout is brought up to date on every
        // pass of this binding.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 2, then invalidates the included binding as well.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeToolbar(@NonNull final ConstraintBinding constraintBinding, final int n) {
        // Field ID 0 means the whole included binding changed: it sets bit 1 and returns true so
        // the change is acted on. A change to any single property returns false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so observers in the included layout follow this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
