/*
 * Data binding for a comments sheet layout that has no bindable variables or expressions. The
 * constructor finds the layout's views through mapBindings, passes eight of them to
 * ItemListBinding by slot index, and then marks itself dirty. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock: invalidation sets it and requests
 * a rebind, and execution clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class CommentsSheetBindingImpl extends ItemListBinding {

    /**
     * Assigns slots 1 to 13 to the tagged view ids; slot 0 is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds3.comments_container, 1);
        sViewsWithIds.put(ViewIds3.header, 2);
        sViewsWithIds.put(ViewIds3.title, 3);
        sViewsWithIds.put(ViewIds3.close, 4);
        sViewsWithIds.put(ViewIds3.separator, 5);
        sViewsWithIds.put(ViewIds3.comments, 6);
        sViewsWithIds.put(ViewIds3.actions, 7);
        sViewsWithIds.put(ViewIds3.separator_actions, 8);
        sViewsWithIds.put(ViewIds3.avatar_container, 9);
        sViewsWithIds.put(ViewIds3.avatar, 10);
        sViewsWithIds.put(ViewIds3.avatar_placeholder, 11);
        sViewsWithIds.put(ViewIds3.comment, 12);
        sViewsWithIds.put(ViewIds3.send, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags =  -1L;


    public CommentsSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots cover index 0 plus the thirteen ids listed above; no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CommentsSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match ItemListBinding's constructor parameters; a slot holding a
        // view of another type fails here with ClassCastException.
        super(bindingComponent, root, (ShapeableImageView) bindings[10]
            ,(MaterialTextView) bindings[11]
            ,(MaterialButton) bindings[4]
            ,(InputLayout) bindings[12]
            ,(RecyclerView) bindings[6]
            ,(ConstraintLayout) bindings[1]
            ,(ConstraintLayout) bindings[0]
            ,(MaterialButton) bindings[13]
        );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[7];
        FrameLayout mboundView1 = (FrameLayout) bindings[9];
        ConstraintLayout mboundView2 = (ConstraintLayout) bindings[2];
        View mboundView3 = (View) bindings[5];
        View mboundView4 = (View) bindings[8];
        TextView mboundView6 = (TextView) bindings[3];

        // Removes the tag this view carried in the layout; setRootTag then attaches this binding
        // to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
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
        // Reports success for every id without storing the value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is updated here.
            mDirtyFlags = 0;
        }
    }

}
