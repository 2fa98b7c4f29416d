/*
 * Concrete data binding for a settings row with a title, a description and a switch, built by
 * scanning a root view. The public constructor calls mapBindings with sViewIds to collect the
 * views, and the private one casts slots 5, 3, 0 and 4 into the parent's switch, title, container
 * and description fields. Dirty state lives in mDirtyFlags, guarded by the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SwitchItemBinding extends SettingsItemBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(ViewIds3.container, 1);
        sViewIds.put(ViewIds3.content, 2);
        sViewIds.put(ViewIds3.title, 3);
        sViewIds.put(ViewIds3.description, 4);
        sViewIds.put(ViewIds3.check, 5);
        sViewIds.put(ViewIds3.separator, 6);
    }

    public SwitchItemBinding(View rootView, DataBindingComponent dataBindingComponent) {
        // Seven slots cover ids 1 to 6 from sViewIds plus slot 0, which is cast to the container;
        // the null include table means there are no included layouts.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 7, null, sViewIds));
    }

    private SwitchItemBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView,
                (SwitchCompat)bindings[5],
                (AppCompatTextView)bindings[3],
                (ConstraintLayout)bindings[0],
                (MaterialTextView)bindings[4]);
        // -1 sets every flag bit before invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        // Clears the container's tag and tags the root, so the binding can later be found from its
        // root view.
        this.setRootTag(rootView);
        // Requests the first rebind; hasPendingBindings stays true until executeBindings clears
        // the flag.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object var, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
