/*
 * Data binding for a settings screen with two switch items and a toolbar, built from views passed
 * in directly rather than mapped from a tree. It declares no variables or observed fields, so
 * binding only sets and clears a dirty flag. executeBindings, invalidateAll and hasPendingBindings
 * share that flag under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsBinding extends ToolbarScreenBinding {
    /**
     * Lists 19 view ids with slots 1 to 19 for this layout; the shown constructor does not read
     * the table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called,
     * unlike the mapped bindings that start at -1.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and drops the value, because the layout declares no variables.
        return true;
    }

    static {
        VIEW_IDS.put(ViewIds3.toolbar, 1);
        VIEW_IDS.put(ViewIds3.title, 2);
        VIEW_IDS.put(ViewIds3.description, 3);
        VIEW_IDS.put(ViewIds3.strictly, 4);
        VIEW_IDS.put(ViewIds3.strictly_item_container, 5);
        VIEW_IDS.put(ViewIds3.strictly_item_content, 6);
        VIEW_IDS.put(ViewIds3.strictly_item_title, 7);
        VIEW_IDS.put(ViewIds3.strictly_item_description, 8);
        VIEW_IDS.put(ViewIds3.strictly_switch, 9);
        VIEW_IDS.put(ViewIds3.vValmedexMenuItemSeparator, 10);
        VIEW_IDS.put(ViewIds3.performance, 11);
        VIEW_IDS.put(ViewIds3.performance_container, 12);
        VIEW_IDS.put(ViewIds3.performance_content, 13);
        VIEW_IDS.put(ViewIds3.performance_title, 14);
        VIEW_IDS.put(ViewIds3.performance_description, 15);
        VIEW_IDS.put(ViewIds3.performance_switch, 16);
        VIEW_IDS.put(ViewIds3.performance_separator, 17);
        VIEW_IDS.put(ViewIds3.actions, 18);
        VIEW_IDS.put(ViewIds3.next_btn, 19);
    }

    public SettingsBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout, MaterialButton materialButton, ConstraintLayout constraintLayout2, SwitchCompat switchCompat, MaterialTextView materialTextView, CenteredToolbar centeredToolbar) {
        // The caller must supply each view already found; this constructor neither tags the root
        // nor schedules a first rebind.
        super(dataBindingComponent, view, frameLayout, constraintLayout, materialButton, constraintLayout2, switchCompat, materialTextView, centeredToolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass, since no expressions reach the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before scheduling, so hasPendingBindings is true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
