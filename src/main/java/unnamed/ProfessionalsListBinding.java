/*
 * Data-binding class for a list screen with date and calendar titles, a tab layout, a search input
 * and a list, with no variables to bind. Its only state is a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it, updating no
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.tabs.TabLayout;

public final class ProfessionalsListBinding extends ProfessionalsPickerBinding {

    /**
     * Maps each of the five view ids to its slot, 1 to 5, among the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dateTitle, 1);
        sViewsWithIds.put(R.id.calendarTitle, 2);
        sViewsWithIds.put(R.id.tblProfessionalTabs, 3);
        sViewsWithIds.put(R.id.tfProfessionalSearchEdit, 4);
        sViewsWithIds.put(R.id.professionalsList, 5);
    }

    public ProfessionalsListBinding(DataBindingComponent bindingComponent, View root, TextView textView,
            RecyclerView recyclerView, NestedScrollView scrollView, TabLayout tabLayout, InputLayout inputLayout) {
        super(bindingComponent, root, textView, recyclerView, scrollView, tabLayout, inputLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks everything dirty; it is written under the instance lock so
                // that hasPendingBindings reads it consistently.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
