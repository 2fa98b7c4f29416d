/*
 * Binds the dynamic survey screen with no variables, tracking only a dirty flag. invalidateAll
 * sets it to 1 and asks for a rebind, and executeBindings resets it to 0. The static table pairs
 * the loading indicator and survey-book view ids with slots 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.screens.dynamic_surveys.ValmedexSurveyBook;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DynamicSurveyBookBinding extends DynamicSurveyBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is owed; the lock on this instance guards every read and write here.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so the flag is already set when it
        // runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change can mark the
        // binding dirty.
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
        sViewsWithIds.put(ViewIds3.loadingIndicator, 1);
        sViewsWithIds.put(ViewIds3.esbSurveyBook, 2);
    }

    public DynamicSurveyBookBinding(DataBindingComponent component, View view, ValmedexSurveyBook surveyBook, LinearLayoutCompat layout, LinearProgressIndicator loadingIndicator) {
        super(component, view, surveyBook, layout, loadingIndicator);
    }
}
