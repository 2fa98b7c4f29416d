package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a scrolling page with two round-corner item cards.
 */
public abstract class LayoutItemBindingBase extends ViewDataBinding {
    public final ExploreMeditationItemBinding firstItem;
    public final ExploreMeditationItemBinding secondItem;
    public final ScrollView scrollContainer;

    public LayoutItemBindingBase(DataBindingComponent bindingComponent, View root, ExploreMeditationItemBinding firstItem, ExploreMeditationItemBinding secondItem, ScrollView scrollContainer) {
        // The two cards are the observed fields.
        super((Object) bindingComponent, root, 2);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.scrollContainer = scrollContainer;
    }
}
