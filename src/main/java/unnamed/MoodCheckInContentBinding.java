package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the content block inside the third mood check-in step: a title and a subtitle.
 */
public abstract class MoodCheckInContentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    public MoodCheckInContentBinding(DataBindingComponent _bindingComponent, View _root,
                                     AppCompatTextView title, AppCompatTextView subtitle) {
        super((Object) _bindingComponent, _root, 0);
        this.title = title;
        this.subtitle = subtitle;
    }
}
