/*
 * Abstract data-binding base for the daily goals card that only holds references to its twelve
 * views: a circular progress indicator, three icons, and label and value text pairs for spent,
 * remaining, goal and eaten calories. The constructor registers no observable fields with
 * ViewDataBinding and copies each view into a final field, so the references stay fixed for the
 * binding's life. Nothing in this binding writes to the views, so any text or progress must be set
 * through these fields.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of the daily goals card: the goal ring and the eaten, spent and remaining rows.
 */
public abstract class DailyGoalsCardBinding extends ViewDataBinding {
    /**
     * This binding never sets its progress, and executeBindings in the Impl writes to no view.
     */
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatImageView ivEatenIcon;
    public final AppCompatTextView dailyCaloriesSpentMetadataLabel;
    public final AppCompatTextView dailyCaloriesSpentMetadataValue;
    public final AppCompatTextView dailyCaloriesRemainingMetadataLabel;
    public final AppCompatTextView dailyCaloriesRemainingMetadataValue;
    public final AppCompatImageView ivDailyRemainingIcon;
    public final AppCompatTextView dailyCaloriesGoalMetadataLabel;
    public final AppCompatTextView dailyCaloriesGoalMetadataValue;
    public final AppCompatImageView ivSpentIcon;
    public final AppCompatTextView dailyEatenMetadataLabel;
    public final AppCompatTextView dailyEatenMetadataValue;

    /**
     * The label and value views share one type, so swapping two arguments still compiles but fills
     * the wrong view. Keep the exact order that DailyGoalsCardBindingImpl passes to super.
     */
    public DailyGoalsCardBinding(DataBindingComponent bindingComponent, View root, CircularProgressIndicator progressIndicator, AppCompatImageView ivEatenIcon, AppCompatTextView dailyCaloriesSpentMetadataLabel, AppCompatTextView dailyCaloriesSpentMetadataValue, AppCompatTextView dailyCaloriesRemainingMetadataLabel, AppCompatTextView dailyCaloriesRemainingMetadataValue, AppCompatImageView ivDailyRemainingIcon, AppCompatTextView dailyCaloriesGoalMetadataLabel, AppCompatTextView dailyCaloriesGoalMetadataValue, AppCompatImageView ivSpentIcon, AppCompatTextView dailyEatenMetadataLabel, AppCompatTextView dailyEatenMetadataValue) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
        this.ivEatenIcon = ivEatenIcon;
        this.dailyCaloriesSpentMetadataLabel = dailyCaloriesSpentMetadataLabel;
        this.dailyCaloriesSpentMetadataValue = dailyCaloriesSpentMetadataValue;
        this.dailyCaloriesRemainingMetadataLabel = dailyCaloriesRemainingMetadataLabel;
        this.dailyCaloriesRemainingMetadataValue = dailyCaloriesRemainingMetadataValue;
        this.ivDailyRemainingIcon = ivDailyRemainingIcon;
        this.dailyCaloriesGoalMetadataLabel = dailyCaloriesGoalMetadataLabel;
        this.dailyCaloriesGoalMetadataValue = dailyCaloriesGoalMetadataValue;
        this.ivSpentIcon = ivSpentIcon;
        this.dailyEatenMetadataLabel = dailyEatenMetadataLabel;
        this.dailyEatenMetadataValue = dailyEatenMetadataValue;
    }
}
