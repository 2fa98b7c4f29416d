/*
 * Exposes the card container and the type label of view_move_rest_card. Its static inflate and
 * bind methods go through DataBindingUtil, which creates the concrete binding for that layout. The
 * constructor just keeps the views it is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_move_rest_card: the views that its screen looks up.
 */
public abstract class ContainedPlanBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView mcvMoveRestDayContainer;
    public final android.widget.TextView tvMoveRestDayType;

    public ContainedPlanBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.card.MaterialCardView mcvMoveRestDayContainer, android.widget.TextView tvMoveRestDayType) {
        // Zero is the number of observable local fields, so this binding observes nothing.
        super((Object) bindingComponent, root, 0);
        this.mcvMoveRestDayContainer = mcvMoveRestDayContainer;
        this.tvMoveRestDayType = tvMoveRestDayType;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated view to root, and false only
     * uses root for layout params.
     */
    public static ContainedPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_move_rest_card, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so no container layout params apply and the caller must attach
     * the view itself.
     */
    public static ContainedPlanBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_move_rest_card, null, false);
    }

    public static ContainedPlanBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
