/*
 * Data binding base for a list item layout that exposes its action button and item container as
 * final view references.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout itemLayout;

    public ItemBinding(View view, ConstraintLayout constraintLayout,
                          DataBindingComponent component, MaterialButton materialButton) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super((Object) component, view, 0);
        this.actionButton = materialButton;
        this.itemLayout = constraintLayout;
    }
}
