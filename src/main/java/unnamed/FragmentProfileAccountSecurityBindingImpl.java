/*
 * Concrete data binding for an account-security layout. It finds twelve views once through
 * mapBindings and hands the typed ones to AccountSecurityBinding. No variables or observable
 * fields are bound, so it tracks only whether a rebind is pending, and executeBindings just clears
 * that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentProfileAccountSecurityBindingImpl extends AccountSecurityBinding {
    /**
     * Assigns slots 1 to 11 in the views array; slot 0 holds the root container, which is why
     * mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(ResourceIds.svRoot, 1);
        VIEW_IDS.put(ResourceIds.tvAccountSecurityTitle, 2);
        VIEW_IDS.put(ResourceIds.tvAccountSecurityDescription, 3);
        VIEW_IDS.put(ResourceIds.vAccountSecurityEmail, 4);
        VIEW_IDS.put(ResourceIds.vAccountSecurityPassword, 5);
        VIEW_IDS.put(ResourceIds.btnAccountSecurityDownload, 6);
        VIEW_IDS.put(ResourceIds.btnAccountSecurityDelete, 7);
        VIEW_IDS.put(ResourceIds.clToolbarContainer, 8);
        VIEW_IDS.put(ResourceIds.btnBackOption, 9);
        VIEW_IDS.put(ResourceIds.tvTitle, 10);
        VIEW_IDS.put(ResourceIds.loadingIndicator, 11);
    }

    public FragmentProfileAccountSecurityBindingImpl(View root, DataBindingComponent component) {
        // mapBindings walks the view tree under root once and returns an array of 12 slots indexed
        // as in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, VIEW_IDS));
    }

    // Receives the views found once by mapBindings.
    private FragmentProfileAccountSecurityBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Arguments follow the superclass constructor order, not the slot numbers: delete (7)
        // before download (6), then back button (9), root layout (0), loading indicator (11),
        // title (10), email item (4) and password item (5).
        super(component, root, ((MaterialButton) views[7]), ((MaterialButton) views[6]), ((AppCompatImageButton) views[9]), ((ConstraintLayout) views[0]), ((LinearProgressIndicator) views[11]), ((AppCompatTextView) views[10]), ((ValmedexMenuItem) views[4]), ((ValmedexMenuItem) views[5]));
        // Clears the layout tag that mapBindings used to locate this view.
        container.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
