/*
 * Holds the label and value TextViews of the view_pair_card layout. A subclass passes them in, and
 * inflate builds the layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_pair_card: tvPairCardLabel, tvPairCardValue.
 */
public abstract class ViewPairCardBinding extends ViewDataBinding {
    public final android.widget.TextView tvPairCardLabel;
    public final android.widget.TextView tvPairCardValue;

    /**
     * Both parameters are TextViews, so label and value must be passed in that order.
     */
    public ViewPairCardBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvPairCardLabel, android.widget.TextView tvPairCardValue) {
        super((Object) bindingComponent, root, 0);
        this.tvPairCardLabel = tvPairCardLabel;
        this.tvPairCardValue = tvPairCardValue;
    }

    /**
     * Inflates with the ResourceIds layout id, attaching to root only when asked.
     */
    public static ViewPairCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_pair_card, root, attachToRoot);
    }
}
