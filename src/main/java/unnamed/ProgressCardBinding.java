/*
 * Data-binding holder for a card with a button, a seek bar, a title and two menu items inside a
 * container. The constructor fixes each view once.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;
import com.google.android.material.button.MaterialButton;

public abstract class ProgressCardBinding extends ViewDataBinding
{
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView title;
    public final ValmedexMenuItem firstMenuItem;
    public final ValmedexMenuItem secondMenuItem;

    /**
     * The two menu items share a type, so a call that swaps firstMenuItem and secondMenuItem still
     * compiles but exchanges them on screen.
     */
    public ProgressCardBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton button, final ConstraintLayout container, final AppCompatSeekBar seekBar, final AppCompatTextView title, final ValmedexMenuItem firstMenuItem, final ValmedexMenuItem secondMenuItem) {
        super((Object)dataBindingComponent, view, 0);
        this.button = button;
        this.container = container;
        this.seekBar = seekBar;
        this.title = title;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
    }
}
