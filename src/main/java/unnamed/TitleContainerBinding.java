/*
 * Abstract binding that holds two views of one layout, a title text view and a frame container.
 * The constructor takes the text view before the frame and passes 0 observable local fields to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatTextView titleText;

    public TitleContainerBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, FrameLayout frameLayout) {
        super((Object) dataBindingComponent, view, 0);
        this.titleText = appCompatTextView;
        this.container = frameLayout;
    }
}
