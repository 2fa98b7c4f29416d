/*
 * Data-binding class for a video call screen. The public constructor collects the layout's views
 * into a 29-slot array through ViewDataBinding.mapBindings, using BINDING_IDS to place each view
 * by id. The private constructor passes those slots to the parent in the order the parent expects.
 * The layout has no binding expressions, so the remaining methods only keep a dirty flag and ask
 * the framework for rebinds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VideoCallBinding extends MeetingRoomBinding {

    /**
     * mapBindings looks up views by these ids to fill slots 1 to 28; slot 0 is not in the table.
     */
    public static final SparseIntArray BINDING_IDS = new SparseIntArray();

    static {
        BINDING_IDS.put(ViewIds3.clBottomLayer, 1);
        BINDING_IDS.put(ViewIds3.remoteVideo, 2);
        BINDING_IDS.put(ViewIds3.ivAvatar, 3);
        BINDING_IDS.put(ViewIds3.clTopLayer, 4);
        BINDING_IDS.put(ViewIds3.bottomControlsGuideline, 5);
        BINDING_IDS.put(ViewIds3.clTopControls, 6);
        BINDING_IDS.put(ViewIds3.tvSpecialty, 7);
        BINDING_IDS.put(ViewIds3.tvProfessionalName, 8);
        BINDING_IDS.put(ViewIds3.llTopControls, 9);
        BINDING_IDS.put(ViewIds3.chatButton, 10);
        BINDING_IDS.put(ViewIds3.chatButtonClose, 11);
        BINDING_IDS.put(ViewIds3.loadingIndicator, 12);
        BINDING_IDS.put(ViewIds3.rvChat, 13);
        BINDING_IDS.put(ViewIds3.clBottomControls, 14);
        BINDING_IDS.put(ViewIds3.buttonsLayout, 15);
        BINDING_IDS.put(ViewIds3.btnEndCall, 16);
        BINDING_IDS.put(ViewIds3.btnMute, 17);
        BINDING_IDS.put(ViewIds3.btnCamera, 18);
        BINDING_IDS.put(ViewIds3.btnSwitchCamera, 19);
        BINDING_IDS.put(ViewIds3.llSendMessage, 20);
        BINDING_IDS.put(ViewIds3.etSendMessage, 21);
        BINDING_IDS.put(ViewIds3.btnSendMessage, 22);
        BINDING_IDS.put(ViewIds3.clUserCameraContainer, 23);
        BINDING_IDS.put(ViewIds3.mcvUserCameraContainer, 24);
        BINDING_IDS.put(ViewIds3.localVideo, 25);
        BINDING_IDS.put(ViewIds3.ivUserAvatar, 26);
        BINDING_IDS.put(ViewIds3.tvUserAvatarPlaceholder, 27);
        // 28 is the highest slot, which is why the array size passed to mapBindings is 29.
        BINDING_IDS.put(ViewIds3.loading, 28);
    }

    /**
     * This initializer runs after the parent constructor returns, and invalidateAll at the end of
     * the constructor then sets the value to 1; either way, a first binding pass is pending.
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @SuppressWarnings("all")
    public VideoCallBinding(View root, 
      DataBindingComponent bindingComponent
      ){
        // Collects the views under root into 29 slots. null is passed where mapBindings takes
        // included layouts, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, BINDING_IDS));
    }

    private VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 18 (btnCamera)
        // comes first and slot 0 is twelfth. Each cast throws ClassCastException if the view at
        // that id has another type, and a null slot passes through its cast as null.
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[16]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[17]
                ,(androidx.appcompat.widget.AppCompatImageButton) bindings[22]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[19]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                ,(androidx.appcompat.widget.AppCompatImageButton) bindings[10]
                ,(androidx.appcompat.widget.AppCompatImageButton) bindings[11]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                ,(android.widget.EditText) bindings[21]
                ,(com.google.android.material.imageview.ShapeableImageView) bindings[3]
                ,(com.google.android.material.imageview.ShapeableImageView) bindings[26]
                ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                ,(com.google.android.material.progressindicator.CircularProgressIndicator) bindings[28]
                ,(com.google.android.material.progressindicator.LinearProgressIndicator) bindings[12]
                ,(com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView) bindings[25]
                ,(com.valmedex.section.widgets.RoundedCornerLayout) bindings[24]
                ,(com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView) bindings[2]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[13]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[8]
                ,(androidx.appcompat.widget.AppCompatTextView) bindings[7]
                ,(com.google.android.material.textview.MaterialTextView) bindings[27]
                );
        // The tag on container is cleared only after mapBindings has run, because the mapping
        // happens first, inside the this(...) call.
        this.container.setTag(null);
        // Records this binding on root so the binding can be found again from the view.
        setRootTag(root);
        // Marks bit 0 dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is not made while holding this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }
}
