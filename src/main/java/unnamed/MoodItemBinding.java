package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one mood or emotion row of the mood check-in: an icon, a label and the clickable
 * container around them.
 */
public abstract class MoodItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final AppCompatTextView label;

    public MoodItemBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView icon,
                           ConstraintLayout itemContainer, AppCompatTextView label) {
        super((Object) _bindingComponent, _root, 0);
        this.icon = icon;
        this.itemContainer = itemContainer;
        this.label = label;
    }
}
