/*
 * Binds the settings screen layout. A static table gives each view id a slot, and the public
 * constructor maps the inflated tree into those slots once. The private constructor then casts the
 * chosen slots to typed views for the base binding. The binding has no variables, so its dirty
 * flag only records whether a rebind was requested, and executeBindings just clears it.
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

public final class FragmentSettingsBinding extends SettingsBindingBase {

    /**
     * Keys are view ids and values are slot indices 1 to 17 in the array built by mapBindings;
     * slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Guarded by this binding's monitor; a nonzero value means a rebind is pending, and the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds3.svRoot, 1);
        viewIdMap.put(ViewIds3.tvGeneralSettings, 2);
        viewIdMap.put(ViewIds3.vAccountSecurity, 3);
        viewIdMap.put(ViewIds3.vSubscription, 4);
        viewIdMap.put(ViewIds3.vSystemPreferences, 5);
        viewIdMap.put(ViewIds3.vNotifications, 6);
        viewIdMap.put(ViewIds3.vDataSettings, 7);
        viewIdMap.put(ViewIds3.tvImportData, 8);
        viewIdMap.put(ViewIds3.vAppsDevices, 9);
        viewIdMap.put(ViewIds3.tvAbout, 10);
        viewIdMap.put(ViewIds3.vHelp, 11);
        viewIdMap.put(ViewIds3.vTerms, 12);
        viewIdMap.put(ViewIds3.vPrivacy, 13);
        viewIdMap.put(ViewIds3.btnLogout, 14);
        viewIdMap.put(ViewIds3.clToolbarContainer, 15);
        viewIdMap.put(ViewIds3.btnBackOption, 16);
        viewIdMap.put(ViewIds3.tvTitle, 17);
    }

    public FragmentSettingsBinding(View root, DataBindingComponent component) {
        // Requests 18 slots, the root plus the 17 mapped ids, and passes null include info, so no
        // included layouts are bound.
        this(root, component, ViewDataBinding.mapBindings(component, root, 18, null, viewIdMap));
    }

    // Maps the views once and hands them to the base binding.
    private FragmentSettingsBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slot indices follow viewIdMap; for example, bindings[16] is the view registered as
        // btnBackOption and bindings[0] is the root container.
        super(component, root, ((AppCompatImageButton) bindings[16]), ((MaterialButton) bindings[14]), ((ConstraintLayout) bindings[0]), ((AppCompatTextView) bindings[17]), ((ValmedexMenuItem) bindings[3]), ((ValmedexMenuItem) bindings[9]), ((ValmedexMenuItem) bindings[7]), ((ValmedexMenuItem) bindings[11]), ((ValmedexMenuItem) bindings[6]), ((ValmedexMenuItem) bindings[13]), ((ValmedexMenuItem) bindings[4]), ((ValmedexMenuItem) bindings[5]), ((ValmedexMenuItem) bindings[12]));
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Runs outside the lock. The flag is already set, so hasPendingBindings reports true until
        // executeBindings clears it.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
