/*
 * Gives typed handles on the credits screen's views: the balance text and its container, the
 * credits label, the movements list, the action area with its button, the toolbar and the root.
 * The constructor stores them once and tracks no observable values.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_credits: the toolbar, the balance and its container, the list of movements, the bottom actions
 * with the get-credits button, and the container that takes the insets.
 */
public abstract class ActivityCreditsBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, like balanceContainer, so callers need a cast to use anything more
     * specific than View methods.
     */
    public final View actions;
    public final TextView balance;
    public final View balanceContainer;
    public final ConstraintLayout container;
    public final TextView credits;
    public final MaterialButton getCredits;
    public final RecyclerView movements;
    public final Toolbar toolbar;

    public ActivityCreditsBinding(DataBindingComponent dataBindingComponent, View view, View actions,
            TextView balance, View balanceContainer, ConstraintLayout container, TextView credits, MaterialButton getCredits, RecyclerView movements,
            Toolbar toolbar) {
        // The local field count is 0: no observable values are tracked, so only explicit
        // invalidation can make this binding pending.
        super((Object) dataBindingComponent, view, 0);
        this.actions = actions;
        this.balance = balance;
        this.balanceContainer = balanceContainer;
        this.container = container;
        this.credits = credits;
        // Stored as passed. The constructor sets no listener on the button.
        this.getCredits = getCredits;
        this.movements = movements;
        this.toolbar = toolbar;
    }
}
