/*
 * Keeps the seven views of the mental track sheet as final fields, set once by the constructor,
 * and registers no observed fields with ViewDataBinding. The @NonNull marks are for tools and
 * callers; the constructor assigns its arguments as given without checking them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * Binding of the mental exercise track sheet (bottomsheet_mental_track): difficulty seek bar,
 * start time and duration items, and the mark-complete button.
 */
public abstract class RatingBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnMentalExerciseMarkComplete;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final AppCompatTextView level;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ValmedexMenuItem itemStartTime;

    @NonNull
    public final ValmedexMenuItem itemDuration;

    public RatingBinding(DataBindingComponent _bindingComponent, View _root,
                         MaterialButton btnMentalExerciseMarkComplete, ConstraintLayout container,
                         AppCompatSeekBar seekBar, AppCompatTextView level, AppCompatTextView title,
                         ValmedexMenuItem itemStartTime, ValmedexMenuItem itemDuration) {
        // The 0 means no observed local fields, so this binding only holds views.
        super((Object) _bindingComponent, _root, 0);
        this.btnMentalExerciseMarkComplete = btnMentalExerciseMarkComplete;
        this.container = container;
        this.seekBar = seekBar;
        this.level = level;
        this.title = title;
        this.itemStartTime = itemStartTime;
        this.itemDuration = itemDuration;
    }
}
