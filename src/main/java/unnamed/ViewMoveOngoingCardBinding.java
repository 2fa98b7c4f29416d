/*
 * Exposes the six views of the view_move_ongoing_card layout, two images, three texts and a linear
 * progress bar, as final fields. A subclass supplies the views, and inflate builds the layout
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_move_ongoing_card: ivPlanCardIcon, ivPlanCardCover, tvCardSubtitle, tvCardTitle, tvCardProgressTitle, lpiCardProgress.
 */
public abstract class ViewMoveOngoingCardBinding extends ViewDataBinding {
    public final android.widget.ImageView ivPlanCardIcon;
    public final android.widget.ImageView ivPlanCardCover;
    public final android.widget.TextView tvCardSubtitle;
    public final android.widget.TextView tvCardTitle;
    public final android.widget.TextView tvCardProgressTitle;
    public final com.google.android.material.progressindicator.LinearProgressIndicator lpiCardProgress;

    /**
     * The two ImageView and three TextView parameters are adjacent, so order alone decides which
     * field each view lands in. A swap compiles silently.
     */
    public ViewMoveOngoingCardBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView ivPlanCardIcon, android.widget.ImageView ivPlanCardCover, android.widget.TextView tvCardSubtitle, android.widget.TextView tvCardTitle, android.widget.TextView tvCardProgressTitle, com.google.android.material.progressindicator.LinearProgressIndicator lpiCardProgress) {
        // A count of zero observed fields means no change listeners are attached.
        super((Object) bindingComponent, root, 0);
        this.ivPlanCardIcon = ivPlanCardIcon;
        this.ivPlanCardCover = ivPlanCardCover;
        this.tvCardSubtitle = tvCardSubtitle;
        this.tvCardTitle = tvCardTitle;
        this.tvCardProgressTitle = tvCardProgressTitle;
        this.lpiCardProgress = lpiCardProgress;
    }

    /**
     * Passing attachToRoot true adds the card to root immediately and needs a non-null root.
     */
    public static ViewMoveOngoingCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_move_ongoing_card, root, attachToRoot);
    }
}
