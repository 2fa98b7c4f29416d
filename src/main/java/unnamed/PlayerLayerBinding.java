/*
 * Binding for the audio-player layer. The public constructor runs mapBindings over 17 slots. Slot
 * 1 is a container whose two includes give nested bindings in slots 2 and 3. The private
 * constructor casts each slot to the type the superclass expects, links the two nested bindings
 * and marks everything dirty. In pendingFlags, bit 1 stands for the loading binding, bit 2 for the
 * missing-content binding and bit 4 for a full invalidate. Invalidating, executing, checking for
 * pending work and setting the lifecycle owner are all passed on to both nested bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PlayerLayerBinding extends ActivityMentalAudiobookBinding {

    /**
     * Describes which include tags sit under which slot.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long pendingFlags = -1L;

    static {
        // 17 is the total number of slots and must match the count given to mapBindings below.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = includedLayouts2;
        // Attaches both includes to slot 1 and puts their bindings at indexes 2 and 3. The casts
        // in the private constructor read those same indexes.
        includedLayouts2.setIncludes(1, new String[]{"layout_player_layer_loading", "layout_player_layer_missing_content"}, new int[]{2, 3}, new int[]{DialogRestartMediaLayout.layout_player_layer_loading, DialogRestartMediaLayout.layout_player_layer_missing_content});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Named views take slots 4 to 16. Slots 0 to 3 come from the root, the container and the
        // two includes.
        sparseIntArray.put(ResourceIds.ivCoverImage, 4);
        sparseIntArray.put(ResourceIds.loadingIndicator, 5);
        sparseIntArray.put(ResourceIds.sivCloseOption, 6);
        sparseIntArray.put(ResourceIds.tvExerciseTitle, 7);
        sparseIntArray.put(ResourceIds.tvExerciseAuthor, 8);
        sparseIntArray.put(ResourceIds.bsControlsSheet, 9);
        sparseIntArray.put(ResourceIds.vTopBar, 10);
        sparseIntArray.put(ResourceIds.seekBar, 11);
        sparseIntArray.put(ResourceIds.tvSeekTimeElapsed, 12);
        sparseIntArray.put(ResourceIds.tvSeekTimeRemaining, 13);
        sparseIntArray.put(ResourceIds.playButton, 14);
        sparseIntArray.put(ResourceIds.rewindButton, 15);
        sparseIntArray.put(ResourceIds.forwardButton, 16);
    }

    public PlayerLayerBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, viewIds));
    }

    // The bound views are looked up once and handed to the superclass.
    private PlayerLayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments are matched by position. For example, slot 9 (bsControlsSheet) is passed first
        // and slot 16 (forwardButton) fourth. A wrong index here gives the wrong view to a
        // superclass field or throws ClassCastException.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[4], (LayoutPlayerLayerLoadingBinding) bindings[2], (LayoutPlayerLayerMissingContentBinding) bindings[3], (LinearProgressIndicator) bindings[5], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (SeekBar) bindings[11], (ShapeableImageView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13]);
        // Clears the layout tags that mapBindings used to find these two views.
        this.container.setTag(null);
        this.progressLayout.setTag(null);
        // Links each nested binding to this one as its container.
        setContainedBinding(this.loadingLayer);
        setContainedBinding(this.emptyAudioState);
        setRootTag(view);
        // Sets the full-invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the nested bindings run, so a change
            // raised during their execution sets a fresh bit.
            this.pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.loadingLayer);
        ViewDataBinding.executeBindingsOn(this.emptyAudioState);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first. After that, any pending work in a nested
            // binding also counts as pending here.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return this.loadingLayer.hasPendingBindings() || this.emptyAudioState.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of setting bits, so bits 1 and 2 are dropped in favour
            // of the full-invalidate bit.
            this.pendingFlags = 4L;
        }
        this.loadingLayer.invalidateAll();
        this.emptyAudioState.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Field id 0 is the loading binding and sets bit 1. Field id 1 is the missing-content
        // binding and sets bit 2. Any other field id returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LayoutPlayerLayerMissingContentBinding missingContent = (LayoutPlayerLayerMissingContentBinding) obj;
            // Only property id 0 marks the layer dirty. Other property ids return false.
            if (i2 == 0) {
                synchronized (this) {
                    this.pendingFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LayoutPlayerLayerLoadingBinding loading = (LayoutPlayerLayerLoadingBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on means the nested bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayer.setLifecycleOwner(lifecycleOwner);
        this.emptyAudioState.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable and keeps none.
        return true;
    }
}
