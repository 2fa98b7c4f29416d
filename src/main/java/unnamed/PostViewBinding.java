/*
 * Binds a feed post layout from views that have already been found. The constructor hands 17
 * widgets plus the view to the parent binding, and the binding holds no variables. Its only state
 * is the dirty flag, which invalidateAll sets before scheduling a rebind, executeBindings clears,
 * and hasPendingBindings reads, each under the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class PostViewBinding extends FeedItemBinding {
    /**
     * The constructor never sets this, so it starts at 0 and hasPendingBindings is false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;
    /**
     * Maps 23 view ids to slots 1 to 23. The constructor here takes views directly and does not
     * read this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.viewDividerProfile, 1);
        sViewsWithIds.put(ViewIds3.container, 2);
        sViewsWithIds.put(ViewIds3.header, 3);
        sViewsWithIds.put(ViewIds3.avatar_container, 4);
        sViewsWithIds.put(ViewIds3.avatar, 5);
        sViewsWithIds.put(ViewIds3.avatar_placeholder, 6);
        sViewsWithIds.put(ViewIds3.user_info, 7);
        sViewsWithIds.put(ViewIds3.name, 8);
        sViewsWithIds.put(ViewIds3.badge, 9);
        sViewsWithIds.put(ViewIds3.post_info, 10);
        sViewsWithIds.put(ViewIds3.more, 11);
        sViewsWithIds.put(ViewIds3.text, 12);
        sViewsWithIds.put(ViewIds3.post_content, 13);
        sViewsWithIds.put(ViewIds3.image, 14);
        sViewsWithIds.put(ViewIds3.images, 15);
        sViewsWithIds.put(ViewIds3.repost_content, 16);
        sViewsWithIds.put(ViewIds3.share_tabs, 17);
        sViewsWithIds.put(ViewIds3.footer, 18);
        sViewsWithIds.put(ViewIds3.like, 19);
        sViewsWithIds.put(ViewIds3.like_counter, 20);
        sViewsWithIds.put(ViewIds3.comments, 21);
        sViewsWithIds.put(ViewIds3.comments_counter, 22);
        sViewsWithIds.put(ViewIds3.repost, 23);
    }

    /**
     * The parent assigns the views to its fields by position. Passing them in another order binds
     * the wrong widgets, or fails to compile when the types differ.
     */
    public PostViewBinding(DataBindingComponent bindingComponent, View view, com.google.android.material.imageview.ShapeableImageView shapeableImageView, android.widget.FrameLayout frameLayout, com.google.android.material.textview.MaterialTextView materialTextView, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatImageView appCompatImageView2, com.google.android.material.textview.MaterialTextView materialTextView2, com.google.android.material.imageview.ShapeableImageView shapeableImageView2, androidx.recyclerview.widget.RecyclerView recyclerView, com.valmedex.section.widgets.ToggleImageView toggleImageView, com.google.android.material.textview.MaterialTextView materialTextView3, androidx.appcompat.widget.AppCompatImageView appCompatImageView3, com.google.android.material.textview.MaterialTextView materialTextView4, com.google.android.material.textview.MaterialTextView materialTextView5, androidx.appcompat.widget.AppCompatImageView appCompatImageView4, com.valmedex.section.widgets.community.RepostView repostView, com.valmedex.section.widgets.community.share.ShareView shareView, com.webtoonscorp.android.readmore.ReadMoreTextView readMoreTextView) {
        super(bindingComponent, view, shapeableImageView, frameLayout, materialTextView, appCompatImageView, appCompatImageView2, materialTextView2, shapeableImageView2, recyclerView, toggleImageView, materialTextView3, appCompatImageView3, materialTextView4, materialTextView5, appCompatImageView4, repostView, shareView, readMoreTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so executing only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }
}
