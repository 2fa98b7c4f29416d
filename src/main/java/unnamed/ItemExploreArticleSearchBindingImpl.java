/*
 * Binding for an article card layout with no bound variables or observed fields, so a one-bit
 * dirty flag is its whole state. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without touching any view. VIEW_IDS assigns twelve view ids, from the
 * shimmer wrapper and card through the images to the text views, the slot indices 1 to 12. The
 * constructor forwards the views it is given to ShimmerCardBinding unchanged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemExploreArticleSearchBindingImpl extends ShimmerCardBinding {
    /**
     * Each view id gets its own slot, and the numbers follow the order of the views in the layout,
     * from the outer wrapper down to the title text.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * Clearing the flag is the whole rebind, because no expression reads any variable.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The flag is set before requestRebind, so any rebind that is scheduled afterwards finds
     * pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No local fields are observed, so every change is ignored.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts any variable id by returning true, but stores nothing.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        VIEW_IDS.put(ViewIds3.shimmerExploreArticleItemCard, 1);
        VIEW_IDS.put(ViewIds3.clExploreArticleItemCard, 2);
        VIEW_IDS.put(ViewIds3.backgroundImage, 3);
        VIEW_IDS.put(ViewIds3.tvExploreArticleTopic, 4);
        VIEW_IDS.put(ViewIds3.ivExploreArticleBookmark, 5);
        VIEW_IDS.put(ViewIds3.sivExploreArticleAuthorPhoto, 6);
        VIEW_IDS.put(ViewIds3.avatar, 7);
        VIEW_IDS.put(ViewIds3.avatar_placeholder, 8);
        VIEW_IDS.put(ViewIds3.llExploreArticleReadTime, 9);
        VIEW_IDS.put(ViewIds3.tvExploreArticleReadTime, 10);
        VIEW_IDS.put(ViewIds3.tvExploreArticleAuthorName, 11);
        VIEW_IDS.put(ViewIds3.tvExploreArticleTitle, 12);
    }

    public ItemExploreArticleSearchBindingImpl(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, ImageView imageView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(dataBindingComponent, view, shapeableImageView, materialTextView, imageView, constraintLayout, appCompatImageView, roundedCornerLayout, shimmerFrameLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
    }
}
