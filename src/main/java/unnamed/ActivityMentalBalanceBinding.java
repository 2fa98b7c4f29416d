/*
 * Gives typed access to the mood check-in screen's views and to the binding objects of its three
 * included steps. The constructor stores each argument once in a final field and passes the count
 * of observed fields to ViewDataBinding. The class binds nothing itself.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.CenteredToolbar;

/**
 * Binding of the mood check-in screen: a flipper over three included steps (emotion, mood,
 * extra), a toolbar and the call-to-action button. The three includes are its observed fields.
 */
public abstract class ActivityMentalBalanceBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnCta;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Included layouts are held as their bindings, so their views are reached through these
     * objects rather than directly.
     */
    @NonNull
    public final IconSelectionGroupBinding moodCheckIn1;

    @NonNull
    public final MoodCheckInSecondBinding moodCheckIn2;

    @NonNull
    public final MoodCheckInThirdBinding moodCheckIn3;

    @NonNull
    public final CenteredToolbar toolbar2;

    @NonNull
    public final ViewFlipper flipper;

    /**
     * No two parameters share a declared type, so a reordered argument list fails to compile
     * rather than binding a wrong view.
     */
    public ActivityMentalBalanceBinding(DataBindingComponent _bindingComponent, View _root,
                                        MaterialButton btnCta, ConstraintLayout container,
                                        IconSelectionGroupBinding moodCheckIn1,
                                        MoodCheckInSecondBinding moodCheckIn2,
                                        MoodCheckInThirdBinding moodCheckIn3,
                                        CenteredToolbar toolbar2, ViewFlipper flipper) {
        // 3 is the observed-field count, one slot for each included step binding.
        super((Object) _bindingComponent, _root, 3);
        this.btnCta = btnCta;
        this.container = container;
        this.moodCheckIn1 = moodCheckIn1;
        this.moodCheckIn2 = moodCheckIn2;
        this.moodCheckIn3 = moodCheckIn3;
        this.toolbar2 = toolbar2;
        this.flipper = flipper;
    }
}
