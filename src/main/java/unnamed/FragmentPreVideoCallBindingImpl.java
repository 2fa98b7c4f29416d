/*
 * Concrete binding for the pre-video-call layout, with no bound data. One dirty flag, guarded by
 * the instance lock, records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class FragmentPreVideoCallBindingImpl extends FragmentPreVideoCallBinding {

    /**
     * The constructor leaves the flag at 0, so no binding is pending until something calls
     * invalidateAll.
     */
    public FragmentPreVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.Toolbar toolbar, androidx.camera.view.PreviewView localVideo, android.widget.TextView tvCategory, android.widget.TextView tvProfessionalName, android.widget.TextView tvAppointmentTime, android.widget.ImageView ivProfessional, android.widget.ImageView btnMute, android.widget.ImageView btnCamera, android.widget.Button btnJoin) {
        super(bindingComponent, root, container, toolbar, localVideo, tvCategory, tvProfessionalName, tvAppointmentTime, ivProfessional, btnMute, btnCamera, btnJoin);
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

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Every variable id is reported as handled even though none is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Nothing is observed, so no change can schedule a rebind.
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
