/*
 * Typed handle on view_section_mindfulness_explore: the static helpers inflate or bind the layout
 * through DataBindingUtil, which creates the generated subclass and passes the title container and
 * the card list into this constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_mindfulness_explore: the views that its screen looks up.
 */
public abstract class MindfulnessExploreBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clMindfulnessExploreTitleContainer;
    public final android.widget.LinearLayout llMindfulnessExploreCardItems;

    public MindfulnessExploreBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clMindfulnessExploreTitleContainer, android.widget.LinearLayout llMindfulnessExploreCardItems) {
        // No observed fields are registered with the base class.
        super((Object) bindingComponent, root, 0);
        this.clMindfulnessExploreTitleContainer = clMindfulnessExploreTitleContainer;
        this.llMindfulnessExploreCardItems = llMindfulnessExploreCardItems;
    }

    public static MindfulnessExploreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root; either way, root gives the
        // layout parameters.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_mindfulness_explore, root, attachToRoot);
    }

    public static MindfulnessExploreBinding inflate(LayoutInflater inflater) {
        // Without a parent, the inflated root has no parent layout parameters.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_mindfulness_explore, null, false);
    }

    public static MindfulnessExploreBinding bind(View view) {
        // For a view already inflated from this layout; the cast to this type is unchecked.
        return DataBindingUtil.bind(view);
    }
}
