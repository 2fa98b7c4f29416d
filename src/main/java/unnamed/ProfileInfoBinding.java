/*
 * Binds a screen with a toolbar, a progress indicator and two menu items from a root view. The
 * public constructor has mapBindings fill a 5-slot array using VIEWS_BY_ID. The private
 * constructor casts the slots into the parent's fields, clears contentPanel's tag, stores this
 * binding on the root and calls invalidateAll. No variables are bound; the dirty flag is only set,
 * read and cleared under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProfileInfoBinding extends ToolbarBinding2 {
    /**
     * Slots 1 to 4 plus the root at slot 0 give the array size of 5 used in the public
     * constructor.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * -1 keeps a binding pending from creation until executeBindings first clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(ViewIds.toolbar, 1);
        VIEWS_BY_ID.put(ViewIds.loadingIndicator, 2);
        VIEWS_BY_ID.put(ViewIds.bio, 3);
        VIEWS_BY_ID.put(ViewIds.profile_privacy, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ProfileInfoBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
    }

    /**
     * bio was put at slot 3 and profile_privacy at slot 4, so bindings[3] and bindings[4] are the
     * menu items in that order. The toolbar is bindings[1], and slot 0, which has no id in the
     * map, is cast to ConstraintLayout.
     */
    private ProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ValmedexMenuItem) bindings[3], (ConstraintLayout) bindings[0], (LinearProgressIndicator) bindings[2], (ValmedexMenuItem) bindings[4], (CenteredToolbar) bindings[1]);
        this.contentPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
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
