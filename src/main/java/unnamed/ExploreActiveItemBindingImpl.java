/*
 * Completes the active card binding with no data to bind: a single dirty flag records that a
 * rebind was asked for, and running the bindings only clears that flag.
 */
package unnamed;

/**
 * Binding of item_explore_active_action (an active program / challenge card). The layout binds no
 * variables; the views come from the constructor.
 */
public final class ExploreActiveItemBindingImpl extends ExploreActiveItemBinding {

    public ExploreActiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.imageview.ShapeableImageView icon,
            androidx.appcompat.widget.AppCompatImageView badge, com.valmedex.section.widgets.RoundedCornerLayout container,
            com.facebook.shimmer.ShimmerFrameLayout shimmer, androidx.appcompat.widget.AppCompatTextView title,
            androidx.appcompat.widget.AppCompatTextView subtitle,
            com.valmedex.section.widgets.custom.valmedex_progress.ValmedexExploreActiveItemProgress progress) {
        // The views go to the base constructor in the order they were received. Title and subtitle
        // are both AppCompatTextViews, so swapping them at the call site still compiles but wires
        // each one to the other's field.
        super(bindingComponent, root, rootLayout, icon, badge, container, shimmer, title, subtitle, progress);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reads this flag, so it reports true from here until the next
                // executeBindings.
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
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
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
