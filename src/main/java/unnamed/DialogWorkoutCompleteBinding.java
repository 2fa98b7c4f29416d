/*
 * Holds typed references to the views of the mark-complete layout so callers reach them without
 * lookups. The six fields are public and final: the constructor sets each one once from views a
 * subclass has already found and passes in. Nothing in this class reads or changes them after
 * that.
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

/**
 * Binding of the mark-complete sheet: the difficulty title and slider, the date-time and
 * duration items and the mark-complete button.
 */
public abstract class DialogWorkoutCompleteBinding extends ViewDataBinding {
    public final MaterialButton btnWorkoutMarkComplete;
    public final ConstraintLayout rootLayout;
    public final AppCompatSeekBar sbWorkoutMarkCompleteIndicator;
    public final AppCompatTextView tvWorkoutMarkCompleteTitle;
    public final ValmedexMenuItem vWorkoutMarkCompleteDateTime;
    public final ValmedexMenuItem vWorkoutMarkCompleteDuration;

    public DialogWorkoutCompleteBinding(DataBindingComponent bindingComponent, View root,
            MaterialButton btnWorkoutMarkComplete, ConstraintLayout rootLayout,
            AppCompatSeekBar sbWorkoutMarkCompleteIndicator, AppCompatTextView tvWorkoutMarkCompleteTitle,
            ValmedexMenuItem vWorkoutMarkCompleteDateTime, ValmedexMenuItem vWorkoutMarkCompleteDuration) {
        // The cast to Object selects the base constructor overload that takes an Object component.
        // The 0 tells the base class that this binding observes no fields.
        super((Object) bindingComponent, root, 0);
        this.btnWorkoutMarkComplete = btnWorkoutMarkComplete;
        this.rootLayout = rootLayout;
        this.sbWorkoutMarkCompleteIndicator = sbWorkoutMarkCompleteIndicator;
        this.tvWorkoutMarkCompleteTitle = tvWorkoutMarkCompleteTitle;
        this.vWorkoutMarkCompleteDateTime = vWorkoutMarkCompleteDateTime;
        this.vWorkoutMarkCompleteDuration = vWorkoutMarkCompleteDuration;
    }
}
