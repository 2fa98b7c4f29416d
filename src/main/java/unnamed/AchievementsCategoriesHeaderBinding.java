package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an achievements section header: its title only.
 */
public abstract class AchievementsCategoriesHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView title;

    public AchievementsCategoriesHeaderBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.title = title;
    }
}
