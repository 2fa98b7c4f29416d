/*
 * Concrete binding for the mental-exercise detail screen. The public constructor asks mapBindings
 * to collect 21 view slots from the root using viewIds, and the private constructor passes 17 of
 * them to DetailScreenBinding, registers the binding on the root and requests a first rebind. No
 * variables are declared and no view is written, so the only state is the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class MentalExerciseBinding extends DetailScreenBinding {

  /**
   * Gives each view id its slot in the mapped array; slots 1 to 20 are listed here, and slot 0 is
   * not, though the constructor reads it.
   */
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1, so a pass counts as pending even before the constructor's invalidateAll sets the
   * flag to 1.
   */
  public long dirtyFlags = -1L;

  public MentalExerciseBinding(View root, DataBindingComponent bindingComponent) {
    // 21 is the array size, covering slots 0 to 20, and null means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIds));
  }

  private MentalExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3, 5 and 8 are collected but not passed on, and each cast throws ClassCastException
    // if its slot holds another view type.
    super(bindingComponent, root,
        (AppCompatImageButton) bindings[17],
        (MaterialButton) bindings[14],
        (ShapeableImageView) bindings[18],
        (MaterialButton) bindings[15],
        (ConstraintLayout) bindings[16],
        (ConstraintLayout) bindings[0],
        (LinearLayoutCompat) bindings[13],
        (LinearProgressIndicator) bindings[20],
        (ShapeableImageView) bindings[2],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[19]);
    // Clears the tag on the root container once the views are mapped.
    container.setTag(null);
    // Stores the binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Sets the flag to 1 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // A pass only clears the flag.
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    // Called outside the lock, after the flag is set.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and drops the value.
    return true;
  }

  static {
    viewIds = new SparseIntArray();
    viewIds.put(ViewIds2.svRoot, 1);
    viewIds.put(ViewIds2.sivMentalExerciseCover, 2);
    viewIds.put(ViewIds2.vSpace, 3);
    viewIds.put(ViewIds2.tvMentalExerciseCollection, 4);
    viewIds.put(ViewIds2.vSpace2, 5);
    viewIds.put(ViewIds2.tvMentalExerciseTitle, 6);
    viewIds.put(ViewIds2.tvMentalExerciseAuthor, 7);
    viewIds.put(ViewIds2.llMentalExerciseInstructions, 8);
    viewIds.put(ViewIds2.tvMentalExerciseInstructionTempo, 9);
    viewIds.put(ViewIds2.tvMentalExerciseDifficulty, 10);
    viewIds.put(ViewIds2.tvMentalExerciseDuration, 11);
    viewIds.put(ViewIds2.tvMentalExerciseDescription, 12);
    viewIds.put(ViewIds2.llMentalExerciseCtaContainer, 13);
    viewIds.put(ViewIds2.btnMarkMentalExerciseOption, 14);
    viewIds.put(ViewIds2.btnStartMentalExerciseOption, 15);
    viewIds.put(ViewIds2.clToolbarContainer, 16);
    viewIds.put(ViewIds2.btnBackOption, 17);
    viewIds.put(ViewIds2.btnSaveOption, 18);
    viewIds.put(ViewIds2.tvTitle, 19);
    viewIds.put(ViewIds2.loadingIndicator, 20);
  }
}
