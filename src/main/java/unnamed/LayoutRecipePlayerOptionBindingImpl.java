/*
 * Concrete binding for the recipe player option with no variables or observed fields; it only
 * tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class LayoutRecipePlayerOptionBindingImpl extends LayoutRecipePlayerOptionBinding {
    public long mDirtyFlags;

    /**
     * Arguments are forwarded in the root-then-component order of the base constructor. No root
     * tag is set, and the binding starts with no pending bindings because mDirtyFlags begins at 0.
     */
    public LayoutRecipePlayerOptionBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent,
            com.valmedex.section.widgets.RoundedCornerLayout roundedCorner, com.google.android.material.imageview.ShapeableImageView image) {
        super(root, bindingComponent, roundedCorner, image);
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
