/*
 * Typed binding holding a workout header's count and title text views. It has no inflate or bind
 * helpers of its own.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistWorkoutHeaderBinding extends ViewDataBinding {
   public final AppCompatTextView countView;
   public final AppCompatTextView titleView;

   public PlaylistWorkoutHeaderBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView countView, AppCompatTextView titleView) {
      // ViewDataBinding tracks zero observable local fields here.
      super((Object)bindingComponent, root, 0);
      this.countView = countView;
      this.titleView = titleView;
   }
}
