/*
 * Completes FitnessResultsBinding with a single dirty bit. invalidateAll sets the bit and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view, because nothing in the layout depends on a variable.
 */
package unnamed;

/**
 * Impl of FitnessResultsBinding (layout_survey_fitness_results): the layout binds no variables; the views come from the constructor.
 */
public final class FitnessResultsBindingImpl extends FitnessResultsBinding {

    public FitnessResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.LinearLayoutCompat llCardsContainer, androidx.appcompat.widget.LinearLayoutCompat buttonContainer) {
        super(bindingComponent, root, titleText, llCardsContainer, buttonContainer);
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
     * Returns true for every id without storing the value, so a caller setting any variable sees
     * it as accepted.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        return true;
    }

    /**
     * Returns false because there is no observed field, so no change schedules a rebind.
     */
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
