/*
 * Data binding holder that exposes one text view from its inflated layout, fixed at construction
 * and tracking no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public ActivityTextBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView textView) {
        super((Object) dataBindingComponent, view, 0);

        this.textView = textView;
    }
}
