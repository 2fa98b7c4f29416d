/*
 * Data binding for a layout with a ScrollView, a ConstraintLayout, a text view and two included
 * item_generic_round_corner layouts. Construction maps five slots by index, registers both
 * includes as contained bindings and invalidates everything. After that, mDirtyFlags records
 * pending work: bits 1 and 2 come from field changes on the includes, and bit 4 from
 * invalidateAll. executeBindings does nothing of its own beyond clearing the flags and running the
 * includes' bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ItemGenericRoundCornerBindingHolder extends LayoutItemBindingBase {
    /**
     * Both tables are filled once in the static block and tell mapBindings which slots hold
     * included layouts and which hold views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags;

    private static Object[] mapIncludedBindings(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the ScrollView, 1 the ConstraintLayout, 2 and 3 the includes, and 4 the
        // view mapped by id.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    }

    public ItemGenericRoundCornerBindingHolder(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapIncludedBindings(bindingComponent, root));
    }

    private ItemGenericRoundCornerBindingHolder(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // These casts rely on the slot order set up by sIncludes and sViewsWithIds, so changing
        // one without the other breaks them.
        super(bindingComponent, root, (ExploreMeditationItemBinding) objects[2], (ExploreMeditationItemBinding) objects[3], (ScrollView) objects[0]);
        AppCompatTextView titleView = (AppCompatTextView) objects[4];
        this.mDirtyFlags = -1L;
        // Registering the includes as contained bindings routes their changes to onFieldChange.
        this.setContainedBinding(this.firstItem);
        this.setContainedBinding(this.secondItem);
        ((ConstraintLayout) objects[1]).setTag(null);
        this.scrollContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child bindings run, so a change that
            // arrives while they run leaves a fresh bit set.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this holder has any flag set or if either include still has pending
            // bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.firstItem.hasPendingBindings()) {
            return true;
        } else {
            return this.secondItem.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, replacing any earlier bits. Both includes are invalidated right after, so
            // their changes are rebound anyway.
            this.mDirtyFlags = 4L;
        }

        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 goes to the handler that sets bit 1 and 1 to the one that sets bit 2. Any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewContent((ExploreMeditationItemBinding) object, fieldId);
            case 1:
                return this.onChangeViewEnd((ExploreMeditationItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewContent(ExploreMeditationItemBinding aViewContent, int fieldId) {
        // Only fieldId 0 marks a change. Any other field id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewEnd(ExploreMeditationItemBinding aViewEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.firstItem.setLifecycleOwner(owner);
        this.secondItem.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both included slots, 2 and 3, use the same layout resource, and setIncludes registers
        // them under slot 1, the ConstraintLayout.
        String[] includeNames = new String[]{"item_generic_round_corner", "item_generic_round_corner"};
        int[] includeIndexes = new int[]{2, 3};
        int[] includeLayouts = new int[2];
        includeLayouts[1] = includeLayouts[0] = ResourceIds.item_generic_round_corner;
        sIncludes.setIncludes(1, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        // The text view found by this id goes into slot 4.
        sViewsWithIds.put(ViewIds3.tvRequestAppointmentStep2Title, 4);
    }
}
