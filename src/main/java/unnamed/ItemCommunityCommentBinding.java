/*
 * Binding for a row with an avatar, an avatar frame, a placeholder, name and time text, a more
 * icon and comment text. The views are passed in already resolved and forwarded to the parent. No
 * variables are bound and no field changes are handled, so the class only tracks whether a rebind
 * is pending: invalidateAll sets dirtyFlags and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCommunityCommentBinding extends ProfileCardBinding3 {
    /**
     * Ids take slots 1 to 7; slot 0 is left for the root.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * Left at 0, so nothing is pending after construction; only invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    /**
     * Returns true for every id and value while storing nothing, so callers see every variable as
     * accepted.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(ViewIds.avatar_container, 1);
        VIEWS_BY_ID.put(ViewIds.avatar, 2);
        VIEWS_BY_ID.put(ViewIds.avatar_placeholder, 3);
        VIEWS_BY_ID.put(ViewIds.name, 4);
        VIEWS_BY_ID.put(ViewIds.time, 5);
        VIEWS_BY_ID.put(ViewIds.more, 6);
        VIEWS_BY_ID.put(ViewIds.comment, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ItemCommunityCommentBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView shapeableImageView, FrameLayout frameLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(bindingComponent, root, shapeableImageView, frameLayout, materialTextView, materialTextView2, constraintLayout, appCompatImageView, materialTextView3, materialTextView4);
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

    /**
     * Returns false for every field, so no field change triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
