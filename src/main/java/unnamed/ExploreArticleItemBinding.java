/*
 * Binds an explore-article card that has no bindable variables. A single dirty flag records
 * whether a rebind is owed: invalidateAll sets it and schedules the rebind, and executeBindings
 * clears it without touching any view. The static table assigns the layout's twelve view ids to
 * slots 1 through 12, running from the shimmer container through the topic, bookmark, author photo
 * and avatar views to the read-time, author-name and title views. The constructor hands its views
 * to the parent in the parent's parameter order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ExploreArticleItemBinding extends ArticleItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 after invalidateAll, 0 after executeBindings; hasPendingBindings turns any nonzero
     * value into true.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        // Returns true for every id, so callers cannot tell a known variable from an unknown one.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding pass; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    static {
        // Slot numbers run from 1 to 12 without gaps, in layout order rather than in
        // constructor-parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds3.shimmerExploreArticleItemCard, 1);
        sViewsWithIds.put(ViewIds3.clExploreArticleItemCard, 2);
        sViewsWithIds.put(ViewIds3.backgroundImage, 3);
        sViewsWithIds.put(ViewIds3.tvExploreArticleTopic, 4);
        sViewsWithIds.put(ViewIds3.ivExploreArticleBookmark, 5);
        sViewsWithIds.put(ViewIds3.sivExploreArticleAuthorPhoto, 6);
        sViewsWithIds.put(ViewIds3.avatar, 7);
        sViewsWithIds.put(ViewIds3.avatar_placeholder, 8);
        sViewsWithIds.put(ViewIds3.llExploreArticleReadTime, 9);
        sViewsWithIds.put(ViewIds3.tvExploreArticleReadTime, 10);
        sViewsWithIds.put(ViewIds3.tvExploreArticleAuthorName, 11);
        sViewsWithIds.put(ViewIds3.tvExploreArticleTitle, 12);
    }

    /**
     * The argument order follows the parent constructor, not the slot numbers, so match each
     * argument by its type when you edit the list.
     */
    public ExploreArticleItemBinding(DataBindingComponent component, View view, ShapeableImageView imageView, MaterialTextView textView, AppCompatImageView imageView1, ConstraintLayout layout, AppCompatImageView imageView2, RoundedCornerLayout cornerLayout, ShimmerFrameLayout shimmerLayout, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
        super(component, view, imageView, textView, imageView1, layout, imageView2, cornerLayout, shimmerLayout, textView1, textView2, textView3, textView4);
    }
}
