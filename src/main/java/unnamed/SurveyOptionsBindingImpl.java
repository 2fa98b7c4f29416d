/*
 * Data binding for a survey options layout with no bound expressions, where dirtyFlags only
 * records whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * executeBindings clears it and hasPendingBindings reports it, each under the instance lock so
 * threads see one consistent value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup;
import com.google.android.material.button.MaterialButton;

public final class SurveyOptionsBindingImpl extends SurveyOptionsBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Pairs each listed view id with an index, 1 through 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.btnBackSurvey, 1);
        sparseIntArray.put(ViewIds3.btnCta, 2);
        sparseIntArray.put(ViewIds3.tvTitle, 3);
        sparseIntArray.put(ViewIds3.tvSubtitle, 4);
        sparseIntArray.put(ViewIds3.nsvOptions, 5);
        sparseIntArray.put(ViewIds3.esgOptions, 6);
    }

    public SurveyOptionsBindingImpl(DataBindingComponent component, View view, AppCompatImageButton appCompatImageButton, MaterialButton materialButton, ValmedexSingleIconSelectionGroup valmedexSingleIconSelectionGroup, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(component, view, appCompatImageButton, materialButton, valmedexSingleIconSelectionGroup, appCompatTextView, appCompatTextView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings only marks the state clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a change never needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
