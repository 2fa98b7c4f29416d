/*
 * Exposes the seven views of the view_player_countdown layout: background frame, rounded card,
 * circular progress, icon and three texts. A subclass fills the final fields through the
 * constructor. Two inflate overloads and bind build or wrap the layout through DataBindingUtil,
 * using the app's R.layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_player_countdown: the views that its screen looks up.
 */
public abstract class ViewPlayerCountdownBinding extends ViewDataBinding {
    public final android.widget.FrameLayout backgroundFrame;
    /**
     * Typed as RoundedCornerLayout, not a card widget, despite its field name.
     */
    public final com.valmedex.section.widgets.RoundedCornerLayout cardView;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public final android.widget.TextView countDownText;
    public final android.widget.ImageView timerIcon;
    public final android.widget.TextView timerText;
    public final android.widget.TextView titleText;

    /**
     * countDownText, timerText and titleText are all TextViews split by one ImageView, so argument
     * order alone decides which text each field shows.
     */
    public ViewPlayerCountdownBinding(DataBindingComponent bindingComponent, View root, android.widget.FrameLayout backgroundFrame, com.valmedex.section.widgets.RoundedCornerLayout cardView, com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator, android.widget.TextView countDownText, android.widget.ImageView timerIcon, android.widget.TextView timerText, android.widget.TextView titleText) {
        // Zero observed fields, so the superclass sets up no listeners.
        super((Object) bindingComponent, root, 0);
        this.backgroundFrame = backgroundFrame;
        this.cardView = cardView;
        this.progressIndicator = progressIndicator;
        this.countDownText = countDownText;
        this.timerIcon = timerIcon;
        this.timerText = timerText;
        this.titleText = titleText;
    }

    /**
     * With attachToRoot true, root must not be null.
     */
    public static ViewPlayerCountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_player_countdown, root, attachToRoot);
    }

    /**
     * A null parent means no layout params are inherited, and the caller attaches the view.
     */
    public static ViewPlayerCountdownBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_player_countdown, null, false);
    }

    /**
     * Expects a view inflated from view_player_countdown. An existing binding on it is returned.
     */
    public static ViewPlayerCountdownBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
