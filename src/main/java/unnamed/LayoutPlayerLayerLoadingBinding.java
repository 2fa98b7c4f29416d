package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the player's loading layer (layout_player_layer_loading): the layout that covers the
 * player while media is loading.
 */
public abstract class LayoutPlayerLayerLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentParent;

    public LayoutPlayerLayerLoadingBinding(DataBindingComponent _bindingComponent, View _root,
                                           ConstraintLayout contentParent) {
        super((Object) _bindingComponent, _root, 0);
        this.contentParent = contentParent;
    }
}
