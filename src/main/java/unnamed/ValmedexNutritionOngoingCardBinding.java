/*
 * Holds direct references to the ongoing nutrition card's four views: an option image, a title, a
 * linear progress indicator and a progress caption. Callers set these views without doing their
 * own lookups. inflate has DataBindingUtil inflate the layout and return the binding built for it,
 * and nothing in the layout is observed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_nutrition_ongoing_card: ivCardOption, tvCardTitle, lpiCardProgress, tvCardProgressTitle.
 */
public abstract class ValmedexNutritionOngoingCardBinding extends ViewDataBinding {
    public final android.widget.ImageView ivCardOption;
    public final android.widget.TextView tvCardTitle;
    public final com.google.android.material.progressindicator.LinearProgressIndicator lpiCardProgress;
    public final android.widget.TextView tvCardProgressTitle;

    /**
     * Passing 0 as the local field count means the base class tracks no observable fields. Each
     * view reference is stored once and never reassigned.
     */
    public ValmedexNutritionOngoingCardBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView ivCardOption, android.widget.TextView tvCardTitle, com.google.android.material.progressindicator.LinearProgressIndicator lpiCardProgress, android.widget.TextView tvCardProgressTitle) {
        super((Object) bindingComponent, root, 0);
        this.ivCardOption = ivCardOption;
        this.tvCardTitle = tvCardTitle;
        this.lpiCardProgress = lpiCardProgress;
        this.tvCardProgressTitle = tvCardProgressTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    public static ValmedexNutritionOngoingCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_nutrition_ongoing_card, root, attachToRoot);
    }
}
