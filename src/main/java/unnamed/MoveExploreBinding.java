/*
 * Gives typed access to the view_section_move_explore layout: the static methods inflate it or
 * attach to an inflated view through DataBindingUtil, which builds the concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_move_explore: the views that its screen looks up.
 */
public abstract class MoveExploreBinding extends ViewDataBinding {
    public final android.widget.LinearLayout exploreContainer;

    public MoveExploreBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout exploreContainer) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super((Object) bindingComponent, root, 0);
        this.exploreContainer = exploreContainer;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * view itself.
     */
    public static MoveExploreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_move_explore, root, attachToRoot);
    }

    /**
     * A null root gives no parent layout parameters.
     */
    public static MoveExploreBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_move_explore, null, false);
    }

    public static MoveExploreBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
