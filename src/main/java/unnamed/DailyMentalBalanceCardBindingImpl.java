/*
 * Concrete binding for the mental balance card. It renames the twelve view arguments but hands
 * them to the base in the same order, and otherwise keeps only a pending-rebind flag. The flag
 * goes up in invalidateAll, is read by hasPendingBindings and is cleared by executeBindings, which
 * touches no view.
 */
package unnamed;

/**
 * Binding of view_daily_mental_balance_card; the layout binds no variables, the views come from the constructor.
 */
public final class DailyMentalBalanceCardBindingImpl extends DailyMentalBalanceCardBinding {
    /**
     * 0 means nothing is pending and 0x1 means invalidated. It is only accessed while holding this
     * binding's monitor.
     */
    public long mDirtyFlags;

    public DailyMentalBalanceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageView ivMeditationsIcon, androidx.appcompat.widget.AppCompatTextView meditationsValue, androidx.appcompat.widget.AppCompatTextView meditationsLabel, androidx.appcompat.widget.AppCompatImageView ivAudiobooksIcon, androidx.appcompat.widget.AppCompatTextView audiobooksValue, androidx.appcompat.widget.AppCompatTextView audiobooksLabel, androidx.appcompat.widget.AppCompatImageView ivArticlesIcon, androidx.appcompat.widget.AppCompatTextView articlesValue, androidx.appcompat.widget.AppCompatTextView articlesLabel, androidx.appcompat.widget.AppCompatImageView ivBreathingsIcon, androidx.appcompat.widget.AppCompatTextView breathingsValue, androidx.appcompat.widget.AppCompatTextView breathingsLabel) {
        super(bindingComponent, root, ivMeditationsIcon, meditationsValue, meditationsLabel, ivAudiobooksIcon, audiobooksValue, audiobooksLabel, ivArticlesIcon, articlesValue, articlesLabel, ivBreathingsIcon, breathingsValue, breathingsLabel);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. It asks ViewDataBinding for a rebind pass, and that
        // pass calls executeBindings, which resets the flag.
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
