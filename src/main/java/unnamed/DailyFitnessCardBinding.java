/*
 * Holds the daily fitness card's views in final fields that the constructor sets once. Steps,
 * duration and workouts each have an icon, a title and a value, and there are also three
 * containers and two spacers. The static inflate returns the binding DataBindingUtil creates for
 * the card's layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the daily fitness card: steps, duration and workouts rows with their containers and spacers.
 */
public abstract class DailyFitnessCardBinding extends ViewDataBinding {
    /**
     * Each row declares its icon, title and value in the order steps, duration, workouts, and the
     * constructor takes them in that same order.
     */
    public final AppCompatImageView ivStepsIcon;
    public final AppCompatTextView tvStepsTitle;
    public final AppCompatTextView tvStepsValue;
    public final AppCompatImageView ivDurationIcon;
    public final AppCompatTextView tvDurationTitle;
    public final AppCompatTextView tvDurationValue;
    public final AppCompatImageView ivWorkoutsIcon;
    public final AppCompatTextView tvWorkoutsTitle;
    public final AppCompatTextView tvWorkoutsValue;
    /**
     * The three containers follow the rows: one for steps, then the start and end card containers.
     */
    public final ConstraintLayout clStepsContainer;
    public final ConstraintLayout clStartCardContainer;
    public final ConstraintLayout clEndCardContainer;
    public final View vSpace;
    public final View vSpace2;

    /**
     * Fourteen views follow root, in the same order as the fields. Many share a type, so a swapped
     * argument still compiles but stores the wrong view.
     */
    public DailyFitnessCardBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView ivStepsIcon, AppCompatTextView tvStepsTitle, AppCompatTextView tvStepsValue, AppCompatImageView ivDurationIcon, AppCompatTextView tvDurationTitle, AppCompatTextView tvDurationValue, AppCompatImageView ivWorkoutsIcon, AppCompatTextView tvWorkoutsTitle, AppCompatTextView tvWorkoutsValue, ConstraintLayout clStepsContainer, ConstraintLayout clStartCardContainer, ConstraintLayout clEndCardContainer, View vSpace, View vSpace2) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.ivStepsIcon = ivStepsIcon;
        this.tvStepsTitle = tvStepsTitle;
        this.tvStepsValue = tvStepsValue;
        this.ivDurationIcon = ivDurationIcon;
        this.tvDurationTitle = tvDurationTitle;
        this.tvDurationValue = tvDurationValue;
        this.ivWorkoutsIcon = ivWorkoutsIcon;
        this.tvWorkoutsTitle = tvWorkoutsTitle;
        this.tvWorkoutsValue = tvWorkoutsValue;
        this.clStepsContainer = clStepsContainer;
        this.clStartCardContainer = clStartCardContainer;
        this.clEndCardContainer = clEndCardContainer;
        this.vSpace = vSpace;
        this.vSpace2 = vSpace2;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. Root can be passed with
     * attachToRoot false just to supply layout params. The result type comes from the generic
     * call, with no compile-time check.
     */
    public static DailyFitnessCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_daily_fitness_card, root, attachToRoot);
    }
}
