/*
 * Data binding for a meal slot recipe untrack form that contains an included recipe item binding.
 * The static block declares one included layout and the ids of the other views; the constructor
 * maps the tree into a 13 slot array, passes the typed views and the included binding to the
 * parent, and starts a rebind. Dirty state lives in mDirtyFlags under the object's lock, and each
 * binding step is also passed on to the included binding so the two stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.google.android.material.button.MaterialButton;

public final class MealSlotRecipeUntrackBinding extends InputFormBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        // Thirteen slots: 0 is the root, 1 holds the section that contains the include, 2 is the
        // included binding, and 3 to 12 are the views in VIEW_IDS.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES = includedLayouts;
        // The layout at slot 1 includes item_meal_slot_recipe, and its binding is stored at slot
        // 2.
        includedLayouts.setIncludes(1, new String[]{"item_meal_slot_recipe"}, new int[]{2}, new int[]{ResourceIds.item_meal_slot_recipe});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(ViewIds3.tvMealSlotRecipeUntrackTitle, 3);
        VIEW_IDS.put(ViewIds3.btnMealSlotRecipeUntrackCancel, 4);
        VIEW_IDS.put(ViewIds3.btnMealSlotRecipeUntrackOption, 5);
        VIEW_IDS.put(ViewIds3.clMealSlotRecipeTrackContainer, 6);
        VIEW_IDS.put(ViewIds3.tvMealSlotRecipeTrackCancel, 7);
        VIEW_IDS.put(ViewIds3.tvMealSlotRecipeTrackTitle, 8);
        VIEW_IDS.put(ViewIds3.esgOptions, 9);
        VIEW_IDS.put(ViewIds3.vSeparator, 10);
        VIEW_IDS.put(ViewIds3.tfValue, 11);
        VIEW_IDS.put(ViewIds3.btnMealSlotRecipeTrack, 12);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is the only observed object; other ids are not handled.
        if (i != 0) {
            return false;
        }
        // only the included recipe item binding is observed
        MealSlotRecipeItemBinding mealSlotRecipeItemBinding = (MealSlotRecipeItemBinding) obj;
        // Only field id 0 marks this binding dirty, by setting bit value 1, and a true return asks
        // for a rebind.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts and ignores any variable, since this layout binds none.
        return true;
    }

    public MealSlotRecipeUntrackBinding(View view, DataBindingComponent dataBindingComponent) {
        // 13 matches the slot count of INCLUDES, so the included layout and the view ids share one
        // array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, INCLUDES, VIEW_IDS));
    }

    private MealSlotRecipeUntrackBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (MaterialButton) objArr[12], (MaterialButton) objArr[4], (MaterialButton) objArr[5], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[1], (ConstraintLayout) objArr[0], (ValmedexSelectionGroup) objArr[9], (MealSlotRecipeItemBinding) objArr[2], (InputLayout) objArr[11], (AppCompatTextView) objArr[7]);
        this.secondSection.setTag(null);
        this.thirdSection.setTag(null);
        // Links the included binding to this one so its changes reach onFieldChange with local id
        // 0.
        setContainedBinding(this.includedBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included binding is run in the same pass, so it is not left with pending changes
        // after this binding finishes.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation and is kept apart from bit value 1, which
            // onFieldChange sets; for example, invalidateAll then a change gives 3, and
            // executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the included binding still counts as
        // pending.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle as this one.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
