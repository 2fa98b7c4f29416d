/*
 * Binds the feedback form screen, which has no data variables. A dirty flag, guarded by the
 * instance lock, is raised by invalidateAll together with a rebind request and is cleared by
 * executeBindings. The static table registers seven view ids with slots 1 to 7, among them the
 * toolbar, the loading indicator, the feedback input and the save button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FeedbackFormBinding extends FormToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; no other value is written here.
     */
    public long mDirtyFlags;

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
            // The check happens inside the lock so that it sees a flag written by another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable without keeping it, because nothing in executeBindings reads one.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar gets slot 1 and the save button slot 7; loadingIndicator is the same id that
        // the survey-book binding maps to its slot 1.
        sViewsWithIds.put(ViewIds3.toolbar, 1);
        sViewsWithIds.put(ViewIds3.loadingIndicator, 2);
        sViewsWithIds.put(ViewIds3.feedback_title, 3);
        sViewsWithIds.put(ViewIds3.feedback_disclaimer, 4);
        sViewsWithIds.put(ViewIds3.input_layout, 5);
        sViewsWithIds.put(ViewIds3.feedback, 6);
        sViewsWithIds.put(ViewIds3.save, 7);
    }

    /**
     * Passes the root view, the layout, the feedback input, the save button and the toolbar to the
     * parent without change.
     */
    public FeedbackFormBinding(DataBindingComponent component, View view, ConstraintLayout layout, TextInputEditText feedbackInput, MaterialButton saveButton, CenteredToolbar toolbar) {
        super(component, view, layout, feedbackInput, saveButton, toolbar);
    }
}
