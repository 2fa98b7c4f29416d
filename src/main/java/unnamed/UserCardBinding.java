/*
 * A data-binding class for a user card layout that binds no variables. One dirty flag is its only
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view. The constructor forwards the card's views
 * to the superclass, and a static table maps each view id to an index.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class UserCardBinding extends CardBinding {

    // Maps view ids to their index among the bound views.
    public static final SparseIntArray viewIdMap;
    // Non-zero while a rebind is pending.
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so a rebind only needs to reset the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag inside the lock makes hasPendingBindings return true before
        // requestRebind is called outside it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object whatever, int position) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object whatever) {
        // Every index and value is reported as handled but stored nowhere.
        return true;
    }

    /**
     * The superclass receives 14 views plus the root. Some mapped ids, such as btn, requests and
     * delete, have no parameter here.
     */
    public UserCardBinding(DataBindingComponent component, View view, MaterialButton card, ShapeableImageView avatar, MaterialTextView name, AppCompatImageView avatarPlaceholder, FrameLayout avatarContainer, ConstraintLayout badgeContainer, AppCompatImageView badge, MaterialButton follow, CircularProgressIndicator loading, MaterialTextView professionalArea, MaterialTextView mutual, MaterialTextView requested, MaterialButton accept, ConstraintLayout constraintLayout) {
        super(component, view, card, avatar, name, avatarPlaceholder, avatarContainer, badgeContainer, badge, follow, loading, professionalArea, mutual, requested, accept, constraintLayout);
    }

    static {
        // The 14 ids map to distinct indices from 1 to 14, with no entry at 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds3.avatar_container, 1);
        viewIdMap.put(ViewIds3.avatar, 2);
        viewIdMap.put(ViewIds3.avatar_placeholder, 3);
        viewIdMap.put(ViewIds3.name, 4);
        viewIdMap.put(ViewIds3.badge, 5);
        viewIdMap.put(ViewIds3.professional_area, 6);
        viewIdMap.put(ViewIds3.mutual, 7);
        viewIdMap.put(ViewIds3.btn, 8);
        viewIdMap.put(ViewIds3.follow, 9);
        viewIdMap.put(ViewIds3.requested, 10);
        viewIdMap.put(ViewIds3.requests, 11);
        viewIdMap.put(ViewIds3.accept, 12);
        viewIdMap.put(ViewIds3.delete, 13);
        viewIdMap.put(ViewIds3.loading, 14);
    }
}
