/*
 * Gives the food search binding its rebind bookkeeping through one dirty bit. invalidateAll sets
 * the bit and then asks for a rebind, hasPendingBindings reports it, and executeBindings clears
 * it. The layout binds no variables, so a pass only resets the flag.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class SurveyFoodSearchBindingImpl extends SurveyFoodSearchBinding {

    public SurveyFoodSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.valmedex.section.widgets.InputLayout inputLayout, com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag cloudTag) {
        super(bindingComponent, root, inputLayout, cloudTag);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks everything dirty, so hasPendingBindings returns true until
                // executeBindings resets it.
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

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Any variable id is accepted and ignored.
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
