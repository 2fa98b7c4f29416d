/*
 * Concrete binding for the daily goals card that hands its twelve views unchanged to
 * DailyGoalsCardBinding and handles only the pending-rebind flag. invalidateAll sets the flag and
 * asks ViewDataBinding for a rebind, hasPendingBindings reports it, and executeBindings clears it.
 * No step reads or writes a view, so the card shows whatever was last set on the fields.
 */
package unnamed;

/**
 * Binding of view_daily_goals_card; the layout binds no variables, the views come from the constructor.
 */
public final class DailyGoalsCardBindingImpl extends DailyGoalsCardBinding {
    /**
     * Holds 0 when clean and 0x1 after invalidateAll. All three methods guard it with the lock on
     * this binding.
     */
    public long mDirtyFlags;

    public DailyGoalsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator, androidx.appcompat.widget.AppCompatImageView ivEatenIcon, androidx.appcompat.widget.AppCompatTextView dailyCaloriesSpentMetadataLabel, androidx.appcompat.widget.AppCompatTextView dailyCaloriesSpentMetadataValue, androidx.appcompat.widget.AppCompatTextView dailyCaloriesRemainingMetadataLabel, androidx.appcompat.widget.AppCompatTextView dailyCaloriesRemainingMetadataValue, androidx.appcompat.widget.AppCompatImageView ivDailyRemainingIcon, androidx.appcompat.widget.AppCompatTextView dailyCaloriesGoalMetadataLabel, androidx.appcompat.widget.AppCompatTextView dailyCaloriesGoalMetadataValue, androidx.appcompat.widget.AppCompatImageView ivSpentIcon, androidx.appcompat.widget.AppCompatTextView dailyEatenMetadataLabel, androidx.appcompat.widget.AppCompatTextView dailyEatenMetadataValue) {
        super(bindingComponent, root, progressIndicator, ivEatenIcon, dailyCaloriesSpentMetadataLabel, dailyCaloriesSpentMetadataValue, dailyCaloriesRemainingMetadataLabel, dailyCaloriesRemainingMetadataValue, ivDailyRemainingIcon, dailyCaloriesGoalMetadataLabel, dailyCaloriesGoalMetadataValue, ivSpentIcon, dailyEatenMetadataLabel, dailyEatenMetadataValue);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Returns true for any id even though nothing is kept. onFieldChange below never reports a
        // change because no fields are observed.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
