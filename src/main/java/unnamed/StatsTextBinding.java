/*
 * Keeps typed references to a data-bound layout with a root ConstraintLayout and three text views.
 * The constructor passes the root to ViewDataBinding with a local field count of zero and stores
 * each view as given.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatsTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public StatsTextBinding(DataBindingComponent dataBindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
