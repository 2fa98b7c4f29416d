/*
 * Binds an inflated layout's views to typed fields. A static table maps 24 view ids to slots in a
 * 25-entry array, which ViewDataBinding.mapBindings fills from the view tree. The private
 * constructor then casts chosen slots and hands them to the parent binding. There are no bindable
 * variables, so the dirty flag only marks the binding as pending after construction or
 * invalidateAll, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ArticleDetailBinding extends ScreenContentBinding {
    /**
     * Keys are view ids and values are slot indexes in the mapBindings array. Slot 0 is kept for
     * the root, so indexes run from 1 to 24, and the array size of 25 must stay one more than the
     * largest index.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds3.toolbar, 1);
        viewIdMap.put(ViewIds3.back, 2);
        viewIdMap.put(ViewIds3.share, 3);
        viewIdMap.put(ViewIds3.favorite, 4);
        viewIdMap.put(ViewIds3.tvTitle, 5);
        viewIdMap.put(ViewIds3.scroll, 6);
        viewIdMap.put(ViewIds3.info, 7);
        viewIdMap.put(ViewIds3.topic, 8);
        viewIdMap.put(ViewIds3.llExploreArticleReadTime, 9);
        viewIdMap.put(ViewIds3.reading_time, 10);
        viewIdMap.put(ViewIds3.title, 11);
        viewIdMap.put(ViewIds3.header, 12);
        viewIdMap.put(ViewIds3.avatar_container, 13);
        viewIdMap.put(ViewIds3.avatar, 14);
        viewIdMap.put(ViewIds3.avatar_placeholder, 15);
        viewIdMap.put(ViewIds3.user_info, 16);
        viewIdMap.put(ViewIds3.name, 17);
        viewIdMap.put(ViewIds3.articles, 18);
        viewIdMap.put(ViewIds3.cover, 19);
        viewIdMap.put(ViewIds3.excerpt, 20);
        viewIdMap.put(ViewIds3.content, 21);
        viewIdMap.put(ViewIds3.book_appointment, 22);
        viewIdMap.put(ViewIds3.related_label, 23);
        viewIdMap.put(ViewIds3.related, 24);
    }

    public ArticleDetailBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, null, viewIdMap));
    }

    private ArticleDetailBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Argument order must match the parent constructor's parameter order. Each cast assumes
        // the view found for that id has that widget type, and a mismatch throws
        // ClassCastException here. Slot 0 is the root ConstraintLayout.
        super(dataBindingComponent, view, (MaterialTextView) mapBindings[18], (ShapeableImageView) mapBindings[14], (MaterialTextView) mapBindings[15], (AppCompatImageButton) mapBindings[2], (MaterialButton) mapBindings[22], (ConstraintLayout) mapBindings[0], (MaterialTextView) mapBindings[21], (ShapeableImageView) mapBindings[19], (MaterialTextView) mapBindings[20], (AppCompatImageButton) mapBindings[4], (ConstraintLayout) mapBindings[12], (MaterialTextView) mapBindings[17], (MaterialTextView) mapBindings[10], (RecyclerView) mapBindings[24], (MaterialTextView) mapBindings[23], (NestedScrollView) mapBindings[6], (AppCompatImageButton) mapBindings[3], (MaterialTextView) mapBindings[11], (ConstraintLayout) mapBindings[1], (MaterialTextView) mapBindings[8]);
        // Starts with every bit set. invalidateAll below narrows it to 1, so hasPendingBindings
        // reports true until the first executeBindings.
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. requestRebind leads to executeBindings,
            // which resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id and value and ignores both, so callers see success
        // though nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
