/*
 * Binding holder for a scroll view and three included item bindings. It registers three observable
 * local field slots with ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeCardScrollBinding extends ViewDataBinding {
   public final ExploreMeditationItemBinding firstCard;
   public final ExploreMeditationItemBinding secondCard;
   public final ExploreMeditationItemBinding thirdCard;
   public final ScrollView scrollView;

   public ThreeCardScrollBinding(DataBindingComponent bindingComponent, View root, ExploreMeditationItemBinding firstCard, ExploreMeditationItemBinding secondCard, ExploreMeditationItemBinding thirdCard, ScrollView scrollView) {
      // The count of 3 sizes the base class's observable local field slots for this binding.
      super((Object)bindingComponent, root, 3);
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.thirdCard = thirdCard;
      this.scrollView = scrollView;
   }
}
