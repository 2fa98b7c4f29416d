/*
 * Hands the card's five circular progress indicators and eleven text views to
 * ProgressDetailCardBinding in the order received, and keeps one long of dirty bits for the
 * data-binding cycle. invalidateAll sets bit 0x1 and asks the base class to rebind.
 * executeBindings later sets the word back to 0, and hasPendingBindings returns true only between
 * those two calls. Each of them reads or writes mDirtyFlags inside synchronized(this), so a thread
 * sees the value another thread last wrote.
 */
package unnamed;

/**
 * Binding of view_progress_detail_card; the bound views come from the constructor and no variables are bound.
 */
public final class ProgressDetailCardBindingImpl extends ProgressDetailCardBinding {
    /**
     * The constructor does not call invalidateAll, so mDirtyFlags starts at 0 and
     * hasPendingBindings returns false until something invalidates the binding.
     */
    public ProgressDetailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.progressindicator.CircularProgressIndicator pbTotal, com.google.android.material.progressindicator.CircularProgressIndicator pbEat, com.google.android.material.progressindicator.CircularProgressIndicator pbMove, com.google.android.material.progressindicator.CircularProgressIndicator pbBalance, com.google.android.material.progressindicator.CircularProgressIndicator pbHydrate, androidx.appcompat.widget.AppCompatTextView eCpXLblTotal, androidx.appcompat.widget.AppCompatTextView eCpXLblTotalAchievement, androidx.appcompat.widget.AppCompatTextView eCpXAchievementPercent, androidx.appcompat.widget.AppCompatTextView eCpXNutritionTitle, androidx.appcompat.widget.AppCompatTextView eCpXNutritionPercent, androidx.appcompat.widget.AppCompatTextView eCpXFitnessTitle, androidx.appcompat.widget.AppCompatTextView eCpXFitnessPercent, androidx.appcompat.widget.AppCompatTextView eCpXMindfulnessTitle, androidx.appcompat.widget.AppCompatTextView eCpXMindfulnessPercent, androidx.appcompat.widget.AppCompatTextView eCpXIntakeTitle, androidx.appcompat.widget.AppCompatTextView eCpXIntakePercent) {
        super(bindingComponent, root, pbTotal, pbEat, pbMove, pbBalance, pbHydrate, eCpXLblTotal, eCpXLblTotalAchievement, eCpXAchievementPercent, eCpXNutritionTitle, eCpXNutritionPercent, eCpXFitnessTitle, eCpXFitnessPercent, eCpXMindfulnessTitle, eCpXMindfulnessPercent, eCpXIntakeTitle, eCpXIntakePercent);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and does not store the value, so setting a variable sets no
     * dirty bit.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
