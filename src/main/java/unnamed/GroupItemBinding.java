/*
 * Data binding for a community group list item that binds no variables and only tracks whether a
 * rebind is pending. It passes nine child views to the parent, maps ten layout ids to indices, and
 * keeps one dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it without touching any view, and setVariable and onFieldChange never change it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class GroupItemBinding extends ItemCommunityGroupBinding {
    /**
     * Static id-to-index table with entries 1 through 10. No entry uses 0, which is the
     * SparseIntArray value for a missing key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds3.header, 1);
        sViewsWithIds.put(ViewIds3.icon, 2);
        sViewsWithIds.put(ViewIds3.group, 3);
        sViewsWithIds.put(ViewIds3.btn, 4);
        sViewsWithIds.put(ViewIds3.join, 5);
        sViewsWithIds.put(ViewIds3.requested, 6);
        sViewsWithIds.put(ViewIds3.loading, 7);
        sViewsWithIds.put(ViewIds3.footer, 8);
        sViewsWithIds.put(ViewIds3.members, 9);
        sViewsWithIds.put(ViewIds3.description, 10);
    }

    /**
     * Three MaterialTextViews and two MaterialButtons share types, so the argument order must
     * match the parent constructor exactly or views end up swapped without a compile error.
     */
    public GroupItemBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, MaterialTextView materialTextView2, ShapeableImageView shapeableImageView, MaterialButton materialButton, CircularProgressIndicator circularProgressIndicator, MaterialTextView materialTextView3, MaterialButton materialButton2) {
        super(dataBindingComponent, view, frameLayout, linearLayoutCompat, materialTextView, materialTextView2, shapeableImageView, materialButton, circularProgressIndicator, materialTextView3, materialButton2);
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag under the same lock that invalidateAll uses. There are no
        // expressions, so no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only after invalidateAll and before the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stored before requestRebind is called, so the scheduled pass finds work pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Observes no fields and returns false, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing it.
        return true;
    }
}
