package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class BodyMeasurementItemBindingImpl extends BodyMeasurementItemBinding {
    public long mDirtyFlags;

    public BodyMeasurementItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView title, TextView metricField, View actionButton) {
        super(bindingComponent, root, title, metricField, actionButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
