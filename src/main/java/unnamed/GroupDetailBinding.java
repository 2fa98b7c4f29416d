/*
 * Data binding for a group detail screen that has no bound variables, so binding only tracks and
 * clears a dirty flag. The constructor maps the inflated view tree into a 38 slot array using the
 * static view id table, hands typed views to the parent binding, tags the root and then asks for a
 * first rebind. executeBindings, invalidateAll and hasPendingBindings share mDirtyFlags under the
 * object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.FontTabLayout;
import com.valmedex.section.widgets.community.CommunityInfoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class GroupDetailBinding extends CommunityProfileBinding {
    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slots run from 1 to
     * 37, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and value and ignores it, because the layout declares nothing to
        // bind.
        return true;
    }

    static {
        VIEW_IDS.put(ViewIds3.coordinator_container, 1);
        VIEW_IDS.put(ViewIds3.app_bar, 2);
        VIEW_IDS.put(ViewIds3.collapsing_toolbar, 3);
        VIEW_IDS.put(ViewIds3.header_container, 4);
        VIEW_IDS.put(ViewIds3.cover, 5);
        VIEW_IDS.put(ViewIds3.header_content, 6);
        VIEW_IDS.put(ViewIds3.name, 7);
        VIEW_IDS.put(ViewIds3.group_info, 8);
        VIEW_IDS.put(ViewIds3.status_icon, 9);
        VIEW_IDS.put(ViewIds3.group_privacy_status, 10);
        VIEW_IDS.put(ViewIds3.members, 11);
        VIEW_IDS.put(ViewIds3.description, 12);
        VIEW_IDS.put(ViewIds3.join, 13);
        VIEW_IDS.put(ViewIds3.requested, 14);
        VIEW_IDS.put(ViewIds3.leave, 15);
        VIEW_IDS.put(ViewIds3.viewDivider, 16);
        VIEW_IDS.put(ViewIds3.toolbar, 17);
        VIEW_IDS.put(ViewIds3.tab_container, 18);
        VIEW_IDS.put(ViewIds3.tabs, 19);
        VIEW_IDS.put(ViewIds3.tab_feed, 20);
        VIEW_IDS.put(ViewIds3.tab_info, 21);
        VIEW_IDS.put(ViewIds3.content, 22);
        VIEW_IDS.put(ViewIds3.feed_content, 23);
        VIEW_IDS.put(ViewIds3.containerWritePost, 24);
        VIEW_IDS.put(ViewIds3.your_posts_label, 25);
        VIEW_IDS.put(ViewIds3.write_post_container, 26);
        VIEW_IDS.put(ViewIds3.avatar_container, 27);
        VIEW_IDS.put(ViewIds3.avatar, 28);
        VIEW_IDS.put(ViewIds3.avatar_placeholder, 29);
        VIEW_IDS.put(ViewIds3.txtWritePost, 30);
        VIEW_IDS.put(ViewIds3.viewDivider2, 31);
        VIEW_IDS.put(ViewIds3.feed, 32);
        VIEW_IDS.put(ViewIds3.info, 33);
        VIEW_IDS.put(ViewIds3.data_area, 34);
        VIEW_IDS.put(ViewIds3.group_status, 35);
        VIEW_IDS.put(ViewIds3.viewDivider1, 36);
        VIEW_IDS.put(ViewIds3.rules_area, 37);
    }

    public GroupDetailBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 38 length covers slot 0 for the root plus the 37 slots listed in VIEW_IDS; there are
        // no included layouts, so null is passed for them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 38, null, VIEW_IDS));
    }

    private GroupDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast picks the slot that VIEW_IDS gave that view; for example, the join button is
        // at slot 13 and the toolbar at slot 17.
        super(dataBindingComponent, view, (ShapeableImageView) objArr[28], (MaterialTextView) objArr[29], (ConstraintLayout) objArr[0], (LinearLayoutCompat) objArr[24], (FrameLayout) objArr[22], (AppCompatImageView) objArr[5], (MaterialTextView) objArr[12], (RecyclerView) objArr[32], (ConstraintLayout) objArr[23], (MaterialTextView) objArr[10], (CommunityInfoView) objArr[35], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[33], (MaterialButton) objArr[13], (MaterialButton) objArr[15], (MaterialTextView) objArr[11], (MaterialTextView) objArr[7], (MaterialButton) objArr[14], (AppCompatImageView) objArr[9], (FontTabLayout) objArr[19], (CenteredToolbar) objArr[17], (ConstraintLayout) objArr[26]);
        // Clears the tag on this view once the mapping step has found it.
        this.container.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until it runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since there are no expressions to apply
            // to views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works as the dirty mark, since hasPendingBindings only checks for
            // zero.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
