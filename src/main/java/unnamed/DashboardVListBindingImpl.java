/*
 * Wires the dashboard vertical list section to its views. The constructor looks each view up in
 * the root by id, once, and groups the five rest day card views into a RestDay holder before
 * passing them all to the base binding. The dirty flag only records that a rebind was asked for:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing any view.
 */
package unnamed;

/**
 * The views of view_section_dashboard_v_list are found by id; the layout binds no variables.
 */
public final class DashboardVListBindingImpl extends DashboardVListBinding {
    /**
     * Holds 0 until invalidateAll sets bit 0, and is read and written only under this object's
     * lock.
     */
    public long mDirtyFlags;

    public DashboardVListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root,
                root.findViewById(com.valmedex.R.id.vDashboardVListHeaderItem),
                root.findViewById(com.valmedex.R.id.vDashboardVListCardItems),
                new RestDay(root.findViewById(com.valmedex.R.id.mcvValmedexDashboardRestDayContainer),
                        root.findViewById(com.valmedex.R.id.clRestDayCard),
                        root.findViewById(com.valmedex.R.id.tvRestDayCardLabel),
                        root.findViewById(com.valmedex.R.id.tvRestDayCardTitle),
                        root.findViewById(com.valmedex.R.id.tvRestDayCardDescription)),
                root.findViewById(com.valmedex.R.id.tvDashboardVListCardTitle),
                root.findViewById(com.valmedex.R.id.clDashboardVListCardTitleContainer),
                root.findViewById(com.valmedex.R.id.ivInfoIcon));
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
