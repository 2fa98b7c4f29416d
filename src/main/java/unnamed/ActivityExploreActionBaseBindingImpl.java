/*
 * Binding for a screen with a toolbar container, a back button, a title, a progress indicator and
 * a content container. Its views arrive already resolved through the constructor and are handed
 * straight to the parent. No variables are bound, so its only logic is the dirty flag:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityExploreActionBaseBindingImpl extends ProgressScreenBinding {
    /**
     * Pairs each view id with a slot index from 1 to 6; slot 0 is left for the root.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll sets the flag to 1.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(ViewIds.clToolbarContainer, 1);
        VIEWS_BY_ID.put(ViewIds.btnBackOption, 2);
        VIEWS_BY_ID.put(ViewIds.dummySpace, 3);
        VIEWS_BY_ID.put(ViewIds.tvTitle, 4);
        VIEWS_BY_ID.put(ViewIds.loadingIndicator, 5);
        VIEWS_BY_ID.put(ViewIds.clExploreBrowseContentContainer, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ActivityExploreActionBaseBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearProgressIndicator linearProgressIndicator, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, appCompatImageButton, constraintLayout, constraintLayout2, linearProgressIndicator, appCompatTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
