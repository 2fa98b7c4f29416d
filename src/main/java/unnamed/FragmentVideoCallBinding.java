/*
 * Binds the video call layout by mapping 21 view ids into a 22-slot array and keeping only slot 0,
 * the root ConstraintLayout, as the container. With no variables, the binding tracks a single
 * dirty flag: invalidateAll sets it, requestRebind schedules a pass, and executeBindings clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentVideoCallBinding extends ContainerBinding {

    /**
     * Keys are view ids and values are slot indices 1 to 21; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds3.remote_video, 1);
        viewIdMap.put(ViewIds3.ivAvatar, 2);
        viewIdMap.put(ViewIds3.svRoot, 3);
        viewIdMap.put(ViewIds3.local_video_container, 4);
        viewIdMap.put(ViewIds3.local_video, 5);
        viewIdMap.put(ViewIds3.imageView, 6);
        viewIdMap.put(ViewIds3.tvSpecialty, 7);
        viewIdMap.put(ViewIds3.tvProfessionalName, 8);
        viewIdMap.put(ViewIds3.openChatBtnLayout, 9);
        viewIdMap.put(ViewIds3.chatButton, 10);
        viewIdMap.put(ViewIds3.chatButtonClose, 11);
        viewIdMap.put(ViewIds3.buttonsLayout, 12);
        viewIdMap.put(ViewIds3.btnEndCall, 13);
        viewIdMap.put(ViewIds3.btnMute, 14);
        viewIdMap.put(ViewIds3.btnCamera, 15);
        viewIdMap.put(ViewIds3.btnSwitchCamera, 16);
        viewIdMap.put(ViewIds3.chatLayout, 17);
        viewIdMap.put(ViewIds3.rvChat, 18);
        viewIdMap.put(ViewIds3.llSendMessage, 19);
        viewIdMap.put(ViewIds3.etSendMessage, 20);
        viewIdMap.put(ViewIds3.btnSendMessage, 21);
    }

    public FragmentVideoCallBinding(View root, DataBindingComponent component) {
        // The mapped array is built and read inside the super call. Only index 0 is passed on, so
        // the other views cannot be reached through this binding.
        super(component, root, ((ConstraintLayout) ViewDataBinding.mapBindings(component, root, 22, null, viewIdMap)[0]));
        ((ConstraintLayout) this.container).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables or observables, so clearing the flag is the whole bind pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
