/*
 * Concrete professional-card binding that only forwards its views to the parent. Nothing is bound,
 * so its rebind cycle reduces to setting, testing and clearing one dirty flag under the instance
 * lock.
 */
package unnamed;

/**
 * The professional card of view_professional_card; the holder writes its views, the layout binds
 * no variables.
 */
public final class ProfessionalCardBindingImpl extends ProfessionalCardBinding {
    /**
     * 0 means up to date, and 0x1 is the only other value written here.
     */
    public long mDirtyFlags;

    public ProfessionalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.View card, android.widget.TextView cost, android.widget.ImageView firstLanguage, android.widget.ImageView iconRating, android.widget.ImageView ivProfessionalCardArrow, android.widget.ImageView ivProfessionalCardCover, android.widget.TextView name, android.widget.TextView ratingAmount, android.widget.TextView ratingValue, android.widget.TextView remaining, android.widget.ImageView secondLanguage, android.view.View seeMore, android.view.View separator) {
        super(bindingComponent, root, card, cost, firstLanguage, iconRating, ivProfessionalCardArrow, ivProfessionalCardCover, name, ratingAmount, ratingValue, remaining, secondLanguage, seeMore, separator);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, with the flag already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Returns true for any id, so every variable appears accepted though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so executing just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
