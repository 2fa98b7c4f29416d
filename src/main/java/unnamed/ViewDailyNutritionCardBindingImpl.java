/*
 * Tracks whether a rebind is pending with one flag guarded by the instance lock. invalidateAll
 * raises the flag and then requests a rebind, executeBindings lowers it and writes no view, and
 * hasPendingBindings reads it. setVariable and onFieldChange have nothing to bind, because the
 * layout declares no variables and no observed fields.
 */
package unnamed;

/**
 * Binding of view_daily_nutrition_card; the layout binds no variables, the views come from the constructor.
 */
public final class ViewDailyNutritionCardBindingImpl extends ViewDailyNutritionCardBinding {
    /**
     * 0 means nothing is pending and 0x1 means a full rebind was asked for; the methods here only
     * ever store these two values.
     */
    public long mDirtyFlags;

    public ViewDailyNutritionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatTextView tvCarbsLabel, androidx.appcompat.widget.AppCompatTextView tvCarbsValue, androidx.appcompat.widget.AppCompatImageView ivCarbsIcon, com.google.android.material.progressindicator.CircularProgressIndicator pbCarbsProgress, androidx.appcompat.widget.AppCompatTextView tvFatLabel, androidx.appcompat.widget.AppCompatTextView tvFatValue, androidx.appcompat.widget.AppCompatImageView ivFatIcon, com.google.android.material.progressindicator.CircularProgressIndicator pbFatProgress, androidx.appcompat.widget.AppCompatTextView tvProteinLabel, androidx.appcompat.widget.AppCompatTextView tvProteinValue, androidx.appcompat.widget.AppCompatImageView ivProteinIcon, com.google.android.material.progressindicator.CircularProgressIndicator pbProteinProgress) {
        super(bindingComponent, root, tvCarbsLabel, tvCarbsValue, ivCarbsIcon, pbCarbsProgress, tvFatLabel, tvFatValue, ivFatIcon, pbFatProgress, tvProteinLabel, tvProteinValue, ivProteinIcon, pbProteinProgress);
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
            // Reading inside the lock keeps the check consistent with a concurrent invalidateAll
            // or executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returning false tells the runtime that no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
