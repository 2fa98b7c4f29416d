/*
 * Data binding for a review sheet with a toolbar, rating bar, reason tags, comment box, counter
 * and send button, and no variables. The constructor maps thirteen view slots, passes twelve to
 * RatingDetailBinding in the order its constructor expects, then marks itself dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and execution clears the flag without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag;
import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

public final class ReviewSheetBindingImpl extends RatingDetailBinding {

    /**
     * Assigns slots 1 to 12 to the tagged views; slot 0 is not listed here.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds3.toolbar, 1);
        viewsWithIds.put(ViewIds3.linearLayout, 2);
        viewsWithIds.put(ViewIds3.tvTitle, 3);
        viewsWithIds.put(ViewIds3.ratingBar, 4);
        viewsWithIds.put(ViewIds3.tvRatingName, 5);
        viewsWithIds.put(ViewIds3.tvRatingDescription, 6);
        viewsWithIds.put(ViewIds3.reasonsContainer, 7);
        viewsWithIds.put(ViewIds3.tvBetterTitle, 8);
        viewsWithIds.put(ViewIds3.ctReasons, 9);
        viewsWithIds.put(ViewIds3.commentTextBox, 10);
        viewsWithIds.put(ViewIds3.tvCommentCounter, 11);
        viewsWithIds.put(ViewIds3.btnSendReview, 12);
    }

    /**
     * All bits set until the constructor's invalidateAll leaves only bit 1.
     */
    public long mDirtyFlags = -1;

    public ReviewSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: index 0 plus the twelve ids above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private ReviewSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters, not the id order: the send button in slot
        // 12 comes first and the title in slot 3 comes last. A view of another type fails its
        // cast.
        super(bindingComponent, root, (MaterialButton) bindings[12]
            ,(EditText) bindings[10]
            ,(ConstraintLayout) bindings[0]
            ,(ValmedexCloudTag) bindings[9]
            ,(ScaleRatingBar) bindings[4]
            ,(ConstraintLayout) bindings[7]
            ,(CenteredToolbar) bindings[1]
            ,(TextView) bindings[8]
            ,(TextView) bindings[11]
            ,(TextView) bindings[6]
            ,(TextView) bindings[5]
            ,(TextView) bindings[3]
        );
        LinearLayout mboundView0 = (LinearLayout) bindings[2];
        // Clears the root layout's tag before setRootTag ties this binding to the root view.
        this.ratingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as set without storing anything.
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
            mDirtyFlags = 0;
        }
    }

}
