/*
 * Data-binding class for a survey screen with a back button, a call-to-action button, a title, a
 * subtitle and an input field, with no variables to bind. The dirty flag is its only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;

public final class SurveyBinding extends SsoBinding {

    /**
     * Maps each of the five view ids to its slot, 1 to 5, among the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnBackSurvey, 1);
        sViewsWithIds.put(R.id.btnCta, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.tfValue, 5);
    }

    public SurveyBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton imageButton,
            MaterialButton button, ConstraintLayout layout, InputLayout inputLayout, AppCompatTextView textView,
            AppCompatTextView textView2) {
        super(bindingComponent, root, imageButton, button, layout, inputLayout, textView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks all bindings dirty; the instance lock keeps the write
                // visible to hasPendingBindings.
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
        // Every variable id is accepted and reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change because nothing is observed, so no rebind follows.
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
