/*
 * Stores the four views of a progress card: a title, a description, a circular progress ring and
 * the text showing its count. Code that fills the card reaches them as typed fields instead of
 * looking them up.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of the daily progress card: title, description, ring and its count.
 */
public abstract class ViewDailyProgressCardBinding extends ViewDataBinding {
    public final AppCompatTextView tvCardTitle;
    public final AppCompatTextView tvCardDescription;
    public final CircularProgressIndicator pbCardProgress;
    public final AppCompatTextView tvProgressCount;

    public ViewDailyProgressCardBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView tvCardTitle, AppCompatTextView tvCardDescription, CircularProgressIndicator pbCardProgress, AppCompatTextView tvProgressCount) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        // The parameter order must match the field order. tvCardTitle, tvCardDescription and
        // tvProgressCount share a type, so a mix-up still compiles.
        this.tvCardTitle = tvCardTitle;
        this.tvCardDescription = tvCardDescription;
        this.pbCardProgress = pbCardProgress;
        this.tvProgressCount = tvProgressCount;
    }
}
