/*
 * A data binding for a layout that declares no variables. Its only state is one dirty bit in
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it,
 * each under this object's lock. The views given to the constructor go unchanged to
 * ProfessionalProfileBinding.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ProfessionalProfileBindingImpl extends ProfessionalProfileBinding {

    /**
     * The constructor leaves mDirtyFlags at zero, so hasPendingBindings answers false until
     * invalidateAll runs.
     */
    public ProfessionalProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.valmedex.section.widgets.community.CommunityInfoView about, com.google.android.material.button.MaterialButton action, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView cover, android.widget.TextView descriptionText, com.valmedex.section.widgets.community.CommunityInfoView expertise, com.valmedex.section.widgets.community.CommunityInfoView languages, android.widget.TextView nameText, android.view.View proAbout, androidx.recyclerview.widget.RecyclerView proReviews, android.widget.TextView ratingAmount, com.willy.ratingbar.ScaleRatingBar ratingBar, android.widget.TextView ratingValue, com.google.android.material.tabs.TabLayout tabs, com.valmedex.section.widgets.CenteredToolbar toolbar) {
        super(bindingComponent, root, about, action, container, cover, descriptionText, expertise, languages, nameText, proAbout, proReviews, ratingAmount, ratingBar, ratingValue, tabs, toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; with no variables there is nothing finer to mark.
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
        // Any variable id is accepted and dropped, so a caller setting one sees success but
        // nothing changes.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
