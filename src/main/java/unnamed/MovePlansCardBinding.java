/*
 * Data binding for a card layout that includes one nested binding, restDayPlan, while tracking its
 * own dirty state in mDirtyFlags. A change reported for field 0 of the included binding sets bit
 * 1. invalidateAll sets the value 2. executeBindings clears the flags and runs the included
 * binding. Pending state, the lifecycle owner and invalidation are forwarded to restDayPlan as
 * well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class MovePlansCardBinding extends MovePlansBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public MovePlansCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout contribution, @NonNull ContainedPlanBinding ivCompletedMoveCheck,
      @NonNull LinearLayoutCompat contribution2) {
    super(bindingComponent, root, contribution, ivCompletedMoveCheck, contribution2);
  }

  @Override
  public void executeBindings() {
    // Flags are cleared under the lock before the child runs, so a change marked during the
    // child's execution sets a bit again.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.restDayPlan);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is checked outside the lock, so a dirty child alone also counts as pending.
    if (this.restDayPlan.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int i, Object obj, int i2) {
    // Only local field id 0, the included card binding, is observed; any other id returns false.
    if (i != 0) {
      return false;
    }
    return onChangeMoveRestCard((ContainedPlanBinding) obj, i2);
  }

  private boolean onChangeMoveRestCard(ContainedPlanBinding containedPlanBinding, int i) {
    if (i != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 2 rather than OR-ing it in, which replaces any earlier bit 1.
      this.mDirtyFlags = 2;
    }
    this.restDayPlan.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.restDayPlan.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int i, @Nullable Object obj) {
    // Returns true for every id and ignores the value, since this layout binds no variables.
    return true;
  }

  static {
    // The layout has 3 bound views. Index 0 includes view_move_rest_card at index 1, and
    // llMovePlansCardItems is mapped to index 2.
    IncludedLayouts includedLayouts = new IncludedLayouts(3);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[]{"view_move_rest_card"}, new int[]{1}, new int[]{LayoutIds.view_move_rest_card});
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(ResourceIds.llMovePlansCardItems, 2);
  }
}
