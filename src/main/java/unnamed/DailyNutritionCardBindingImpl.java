/*
 * Concrete binding for a nutrition card page that wraps a single custom card view and passes it to
 * DailyNutritionCardBinding. It keeps only a dirty flag for rebinds: invalidateAll marks it dirty
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * updating the card.
 */
package unnamed;

/**
 * Impl of DailyNutritionCardBinding (layout_progress_widget_nutrition_card_page): the layout binds no variables; the views come from the constructor.
 */
public final class DailyNutritionCardBindingImpl extends DailyNutritionCardBinding {

    public DailyNutritionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyNutritionCard nutritionCard) {
        super(bindingComponent, root, nutritionCard);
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
            // Same result as returning the comparison directly: true only while the bit from
            // invalidateAll is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
