/*
 * A data binding for a post-writing form with no binding variables: the public constructor
 * collects 20 view slots with mapBindings, the private one casts the needed slots into
 * WritePostBinding, then tags the root and requests a first rebind. The only instance state is
 * mDirtyFlags; invalidateAll sets it to 1, hasPendingBindings reports it, and executeBindings
 * clears it without updating views.
 */
package unnamed;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

public final class PostFormBindingImpl extends WritePostBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Entries run from post_container at 1 to photo_camera_btn at 19; ids absent here get no
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.post_container, 1);
        sViewsWithIds.put(ViewIds.header, 2);
        sViewsWithIds.put(ViewIds.close, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.publish_btn, 5);
        sViewsWithIds.put(ViewIds.scroll, 6);
        sViewsWithIds.put(ViewIds.content, 7);
        sViewsWithIds.put(ViewIds.post, 8);
        sViewsWithIds.put(ViewIds.media_content, 9);
        sViewsWithIds.put(ViewIds.image, 10);
        sViewsWithIds.put(ViewIds.delete_image, 11);
        sViewsWithIds.put(ViewIds.images, 12);
        sViewsWithIds.put(ViewIds.share_tabs, 13);
        sViewsWithIds.put(ViewIds.repost, 14);
        sViewsWithIds.put(ViewIds.characters_limitation, 15);
        sViewsWithIds.put(ViewIds.actions, 16);
        sViewsWithIds.put(ViewIds.external_share_btn, 17);
        sViewsWithIds.put(ViewIds.photo_upload_btn, 18);
        sViewsWithIds.put(ViewIds.photo_camera_btn, 19);
    }

    public PostFormBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 slots: root at 0 plus the 19 mapped ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PostFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow WritePostBinding's order, not slot order: actions is slot 16 and goes
        // first as a ConstraintLayout, and slot 0, the root, is fourth; header, scroll, content
        // and media_content (2, 6, 7, 9) are found but not passed.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.valmedex.section.widgets.community.RepostView) bindings[14]
                , (com.valmedex.section.widgets.community.share.ShareView) bindings[13]
                , (android.widget.TextView) bindings[4]
                );
        // Removes the layout tag from the root container, then links the root view to this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value the field initializer set after super returned with 1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
