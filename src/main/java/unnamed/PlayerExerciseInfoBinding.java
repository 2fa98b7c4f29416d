/*
 * Gives a layout binding direct access to the exercise info views, four text views and a
 * ValmedexPlayerCountDown, each set once by the constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown;

public abstract class PlayerExerciseInfoBinding extends ViewDataBinding {
   public final AppCompatTextView equipmentName;
   public final AppCompatTextView exerciseName;
   public final AppCompatTextView repetitions;
   public final AppCompatTextView setNumber;
   public final ValmedexPlayerCountDown vContentCountDown;

   /**
    * The four text views share one type, so swapping two of these arguments compiles and shows a
    * text in the wrong view.
    */
   public PlayerExerciseInfoBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView equipmentName, AppCompatTextView exerciseName, AppCompatTextView repetitions, AppCompatTextView setNumber, ValmedexPlayerCountDown vContentCountDown) {
      // The 0 registers no local observable fields, so nothing here is re-bound when data changes.
      super((Object)bindingComponent, root, 0);
      this.equipmentName = equipmentName;
      this.exerciseName = exerciseName;
      this.repetitions = repetitions;
      this.setNumber = setNumber;
      this.vContentCountDown = vContentCountDown;
   }
}
