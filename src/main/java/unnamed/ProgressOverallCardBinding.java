/*
 * Exposes the overall card's title and description texts, its ring indicator and its value text as
 * final fields, and inflates the card's layout into a binding. inflate goes through
 * DataBindingUtil, which builds the binding for view_progress_overall_card. The constructor itself
 * just stores the four views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of the overall progress card: title, description, ring and its percent value.
 */
public abstract class ProgressOverallCardBinding extends ViewDataBinding {
    public final AppCompatTextView tvProgressOverallCardTitle;
    public final AppCompatTextView tvProgressOverallCardDescription;
    public final CircularProgressIndicator pbProgressOverallCard;
    public final AppCompatTextView tvProgressOverallCardValue;

    public ProgressOverallCardBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView tvProgressOverallCardTitle, AppCompatTextView tvProgressOverallCardDescription, CircularProgressIndicator pbProgressOverallCard, AppCompatTextView tvProgressOverallCardValue) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.tvProgressOverallCardTitle = tvProgressOverallCardTitle;
        this.tvProgressOverallCardDescription = tvProgressOverallCardDescription;
        this.pbProgressOverallCard = pbProgressOverallCard;
        this.tvProgressOverallCardValue = tvProgressOverallCardValue;
    }

    /**
     * With attachToRoot true the inflated card is added to root, and with false root only supplies
     * layout parameters. The generic result is cast to ProgressOverallCardBinding at this call, so
     * a layout that produced another binding class would fail with a ClassCastException.
     */
    public static ProgressOverallCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_progress_overall_card, root, attachToRoot);
    }
}
