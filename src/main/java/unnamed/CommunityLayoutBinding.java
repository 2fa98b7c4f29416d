/*
 * Binding for a community screen layout that declares no bindable variables, so its only state is
 * one dirty bit. invalidateAll sets the bit and requests a rebind, hasPendingBindings reports it,
 * and executeBindings only clears it; all three touch mDirtyFlags under the instance lock. The
 * constructor hands every view to the superclass in the order it received them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class CommunityLayoutBinding extends CommunityFragmentBinding {

    /**
     * Pairs each layout view id with a sequential index from 1 to 12, filled once in the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.containerTitle, 1);
        sViewsWithIds.put(ViewIds.txtTitle, 2);
        sViewsWithIds.put(ViewIds.imgSearch, 3);
        sViewsWithIds.put(ViewIds.imgGroup, 4);
        sViewsWithIds.put(ViewIds.imgNot, 5);
        sViewsWithIds.put(ViewIds.containerWritePost, 6);
        sViewsWithIds.put(ViewIds.avatar_container, 7);
        sViewsWithIds.put(ViewIds.avatar, 8);
        sViewsWithIds.put(ViewIds.avatar_placeholder, 9);
        sViewsWithIds.put(ViewIds.txtWritePost, 10);
        sViewsWithIds.put(ViewIds.srlCommunityContainer, 11);
        sViewsWithIds.put(ViewIds.rvCommunity, 12);
    }

    public CommunityLayoutBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatarView,
            FrameLayout avatarFrame, MaterialTextView placeholderText, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ConstraintLayout thirdLayout, AppCompatImageView firstIcon,
            AppCompatImageView secondIcon, AppCompatImageView thirdIcon, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, avatarView, avatarFrame, placeholderText, firstLayout, secondLayout, thirdLayout,
                firstIcon, secondIcon, thirdIcon, recyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; assigning rather than OR-ing is enough because there is no
                // other flag to keep.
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
        // Reports true for every id and stores nothing; no field here receives the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings reduces to clearing the dirty
            // bit, which makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
