/*
 * Supplies the dirty-flag bookkeeping for the appointment card binding: invalidateAll marks it
 * dirty and schedules a rebind, hasPendingBindings reports the mark, and executeBindings clears it
 * without touching any view.
 */
package unnamed;

/**
 * The appointment card of view_appointments_card; the holder writes its views, the layout binds no
 * variables.
 */
public final class AppointmentCardModelImpl extends AppointmentCardModel {
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; no other value is written here.
     */
    public long mDirtyFlags;

    public AppointmentCardModelImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout clAppointmentCard, android.widget.ImageView ivAppointmentCardArrow, android.widget.ImageView ivAppointmentCardCover, android.widget.TextView tvAppointmentCardCategory, android.widget.TextView tvAppointmentCardDate, android.widget.TextView tvAppointmentCardName, android.widget.TextView tvAppointmentCardStatus) {
        super(bindingComponent, root, clAppointmentCard, ivAppointmentCardArrow, ivAppointmentCardCover, tvAppointmentCardCategory, tvAppointmentCardDate, tvAppointmentCardName, tvAppointmentCardStatus);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block reads the flag under the same lock that
            // invalidateAll and executeBindings write it with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Every variable id is reported as handled although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
