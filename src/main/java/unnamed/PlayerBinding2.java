/*
 * Binding for a video player layout with 17 view slots, in which two nested layouts, a loading
 * layer and a missing-content layer, are included inside slot 1. The public constructor maps the
 * root view into a 17-entry array through INCLUDED_LAYOUTS and VIEW_IDS. The private constructor
 * casts those entries into superclass fields, registers both child bindings and invalidates
 * everything. Dirty bit 1 tracks the loading child, bit 2 the missing-content child and bit 4 a
 * full rebind. Execution, pending checks, invalidation and the lifecycle owner are all passed on
 * to both children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PlayerBinding2 extends VideoPlayerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // 17 is the total number of slots and matches the count passed to mapBindings in the
        // public constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        INCLUDED_LAYOUTS = includedLayouts;
        String[] strArr = {"layout_player_layer_loading", "layout_player_layer_missing_content"};
        int[] iArr2 = {2, 3};
        int[] iArr3 = {ResourceIds.layout_player_layer_loading, ResourceIds.layout_player_layer_missing_content};
        // Both included layouts sit inside the view at slot 1 and fill slots 2 and 3, which the
        // private constructor reads as loadingLayer and missingContentLayer.
        includedLayouts.setIncludes(1, strArr, iArr2, iArr3);
        // The plain views take slots 4 to 16; slots 0 and 1 are not listed here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds3.ivCoverImage, 4);
        VIEW_IDS.put(ViewIds3.pvMediaVideo, 5);
        VIEW_IDS.put(ViewIds3.loadingIndicator, 6);
        VIEW_IDS.put(ViewIds3.sivCloseOption, 7);
        VIEW_IDS.put(ViewIds3.tvExerciseTitle, 8);
        VIEW_IDS.put(ViewIds3.tvExerciseAuthor, 9);
        VIEW_IDS.put(ViewIds3.clProgressCardMeta, 10);
        VIEW_IDS.put(ViewIds3.pbProgressCard, 11);
        VIEW_IDS.put(ViewIds3.tvProgressCardPercent, 12);
        VIEW_IDS.put(ViewIds3.bsControlsSheet, 13);
        VIEW_IDS.put(ViewIds3.vTopBar, 14);
        VIEW_IDS.put(ViewIds3.playButton, 15);
        VIEW_IDS.put(ViewIds3.rewindButton, 16);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared first, then each child runs its own pending bindings; this binding has
        // no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.loadingLayer);
        ViewDataBinding.executeBindingsOn(this.missingContentLayer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock; any pending work in this binding or in either
        // child counts.
        if (this.loadingLayer.hasPendingBindings()) {
            return true;
        }
        return this.missingContentLayer.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the loading child and field 1 the missing-content child; only property
        // id 0 marks them dirty. E.g. field 1 with id 0 sets bit 2, and any other id returns
        // false.
        if (i == 0) {
            LayoutPlayerLayerLoadingBinding layoutPlayerLayerLoadingBinding = (LayoutPlayerLayerLoadingBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i != 1) {
            return false;
        }
        LayoutPlayerLayerMissingContentBinding constraintBinding = (LayoutPlayerLayerMissingContentBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on both children as well, so they use the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayer.setLifecycleOwner(lifecycleOwner);
        this.missingContentLayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 requests a full rebind, and both children are invalidated as well so that they
            // rebind too.
            this.mDirtyFlags = 4L;
        }
        this.loadingLayer.invalidateAll();
        this.missingContentLayer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true for any variable id without storing anything.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public PlayerBinding2(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills a 17-entry array from the root view, placing the included layouts at
        // slots 2 and 3 and the listed ids at slots 4 to 16.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    // Receives the views mapped from the root layout, indexed as in VIEW_IDS.
    private PlayerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (AppCompatImageView) bindings[4], (LayoutPlayerLayerLoadingBinding) bindings[2], (LayoutPlayerLayerMissingContentBinding) bindings[3], (LinearProgressIndicator) bindings[6], (CircularProgressIndicator) bindings[11], (AppCompatImageView) bindings[15], (VideoView) bindings[5], (AppCompatImageView) bindings[16], (ShapeableImageView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12]);
        // All bits are set so that nothing looks clean until invalidateAll, at the end of this
        // constructor, narrows the flags to 4.
        this.mDirtyFlags = -1L;
        // The tags on container and playerContainer are cleared once the views have been mapped.
        this.container.setTag(null);
        this.playerContainer.setTag(null);
        // Both children must be registered and the root tagged before invalidateAll, which calls
        // invalidateAll on loadingLayer and missingContentLayer.
        setContainedBinding(this.loadingLayer);
        setContainedBinding(this.missingContentLayer);
        setRootTag(view);
        invalidateAll();
    }
}
