/*
 * Data binding for the video player screen that owns seven included child bindings and forwards
 * every lifecycle step to them. A change notification from a child sets one bit of dirtyFlags, and
 * invalidateAll sets 128. executeBindings clears all bits and then runs each child's pending
 * bindings. hasPendingBindings reports true when any bit is set or any child has work. Each
 * operation that visits the children uses the same order, from the loading layer to the up-next
 * item.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.valmedex.section.widgets.custom.valmedex_player.ValmedexPlayerControls;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PlayerBinding extends VideoActivityBinding {
    /**
     * Holds 26 slots, indices 0 through 25, which matches the highest slot used below (the
     * fullscreen view at 25).
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Uses one bit per child binding, 1 << localFieldId for field ids 0 to 6 (1 through 64), plus
     * 128, which means everything is invalid. Guarded by this object's monitor.
     */
    public long dirtyFlags;

    /**
     * Hands all views and included bindings to the superclass unchanged; this class adds only
     * dirty-flag bookkeeping and forwarding to the children.
     */
    public PlayerBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView auto_play, ConstraintLayout bsControlsSheet, AppCompatImageView cast, AppCompatImageView caption, ValmedexPlayerControls clMainControlsContainer, LinearLayoutCompat loadingIndicator, ConstraintLayout mboundView0, ConstraintLayout mboundView03, AppCompatImageView pvMediaVideo, ContentBinding mboundView0Foo, VideoDescriptionIncludeBinding layoutPlayerContentPortraitRest, CounterLayoutBinding layoutPlayerContentMain, LayoutPlayerLayerLoadingBinding layoutPlayerContentPlaylist, PlayerCountDownBinding layoutPlayerLayerLoading, ProgressIncludeBinding sub_controllers, LinearProgressIndicator vControlsSeparator, VideoView sivCloseOption, AppCompatImageView settings, ShapeableImageView tvUpNextLabel, FlexboxLayout mboundView0Foo2, SubscriptionsIncludeBinding vTopBar, ViewFlipper lPlayerControlsContainer) {
        super(bindingComponent, root, auto_play, bsControlsSheet, cast, caption, clMainControlsContainer, loadingIndicator, mboundView0, mboundView03, pvMediaVideo, mboundView0Foo, layoutPlayerContentPortraitRest, layoutPlayerContentMain, layoutPlayerContentPlaylist, layoutPlayerLayerLoading, sub_controllers, vControlsSeparator, sivCloseOption, settings, tvUpNextLabel, mboundView0Foo2, vTopBar, lPlayerControlsContainer);
    }

    static {
        // Each call lists, for the container view at the first index, the layout tags included
        // under it, the slots their bindings take and their layout resources. Slots 5 to 11 go to
        // includes and slots 12 to 25 to the views with ids below.
        INCLUDES.setIncludes(1, new String[]{"layout_player_content_fullscreen"}, new int[]{10}, new int[]{ResourceIds.layout_player_content_fullscreen});
        INCLUDES.setIncludes(2, new String[]{"layout_player_layer_loading", "layout_player_content_portrait_rest", "layout_player_playlist_progress"}, new int[]{5, 6, 7}, new int[]{ResourceIds.layout_player_layer_loading, ResourceIds.layout_player_content_portrait_rest, ResourceIds.layout_player_playlist_progress});
        INCLUDES.setIncludes(3, new String[]{"layout_player_content_main", "layout_player_content_playlist"}, new int[]{8, 9}, new int[]{ResourceIds.layout_player_content_main, ResourceIds.layout_player_content_playlist});
        INCLUDES.setIncludes(4, new String[]{"item_up_next_workout_exercise"}, new int[]{11}, new int[]{ResourceIds.item_up_next_workout_exercise});
        // Maps view ids to the slots those views take, continuing after the last include slot, 11.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds3.pvMediaVideo, 12);
        VIEW_ID_MAP.put(ViewIds3.sivCloseOption, 13);
        VIEW_ID_MAP.put(ViewIds3.loadingIndicator, 14);
        VIEW_ID_MAP.put(ViewIds3.tvUpNextLabel, 15);
        VIEW_ID_MAP.put(ViewIds3.bsControlsSheet, 16);
        VIEW_ID_MAP.put(ViewIds3.vTopBar, 17);
        VIEW_ID_MAP.put(ViewIds3.clMainControlsContainer, 18);
        VIEW_ID_MAP.put(ViewIds3.vControlsSeparator, 19);
        VIEW_ID_MAP.put(ViewIds3.sub_controllers, 20);
        VIEW_ID_MAP.put(ViewIds3.caption, 21);
        VIEW_ID_MAP.put(ViewIds3.auto_play, 22);
        VIEW_ID_MAP.put(ViewIds3.cast, 23);
        VIEW_ID_MAP.put(ViewIds3.settings, 24);
        VIEW_ID_MAP.put(ViewIds3.fullscreen, 25);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during the pass sets a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own; executeBindingsOn runs each child's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(this.loadingLayer);
        ViewDataBinding.executeBindingsOn(this.portraitRestContent);
        ViewDataBinding.executeBindingsOn(this.playlistProgress);
        ViewDataBinding.executeBindingsOn(this.mainContent);
        ViewDataBinding.executeBindingsOn(this.playlistContent);
        ViewDataBinding.executeBindingsOn(this.fullscreenContent);
        ViewDataBinding.executeBindingsOn(this.upNextItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The children are asked
        // afterwards, and the search stops at the first one with pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayer.hasPendingBindings()) {
            return true;
        } else if (this.portraitRestContent.hasPendingBindings()) {
            return true;
        } else if (this.playlistProgress.hasPendingBindings()) {
            return true;
        } else if (this.mainContent.hasPendingBindings()) {
            return true;
        } else if (this.playlistContent.hasPendingBindings()) {
            return true;
        } else if (this.fullscreenContent.hasPendingBindings()) {
            return true;
        } else if (this.upNextItem.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 replaces any single-child bits, because a full invalidation covers
            // them.
            this.dirtyFlags = 128;
        }
        this.loadingLayer.invalidateAll();
        this.portraitRestContent.invalidateAll();
        this.playlistProgress.invalidateAll();
        this.mainContent.invalidateAll();
        this.playlistContent.invalidateAll();
        this.fullscreenContent.invalidateAll();
        this.upNextItem.invalidateAll();
        // The rebind is requested after all children are invalidated, so the scheduled pass sees
        // every child as dirty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId chooses the child handler; ids outside 0 to 6 are ignored and return false.
        // Example: id 5 routes to the loading-layer handler, which sets bit 32.
        switch (localFieldId) {
            case 0:
                return onChangeCounterLayout((CounterLayoutBinding) object, fieldId);
            case 1:
                return onChangeSubscriptionsInclude((SubscriptionsIncludeBinding) object, fieldId);
            case 2:
                return onChangeProgressInclude((ProgressIncludeBinding) object, fieldId);
            case 3:
                return onChangeContent((ContentBinding) object, fieldId);
            case 4:
                return onChangeVideoDescriptionInclude((VideoDescriptionIncludeBinding) object, fieldId);
            case 5:
                return onChangeLayerLoading((LayoutPlayerLayerLoadingBinding) object, fieldId);
            case 6:
                return onChangePlayerCountDown((PlayerCountDownBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayerLoading(LayoutPlayerLayerLoadingBinding HiddenBinding, int fieldId) {
        // Only field id 0 marks this binding dirty; other ids return false and leave dirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                // 32 is 1 << 5, matching localFieldId 5 in onFieldChange.
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCounterLayout(CounterLayoutBinding HiddenBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 for localFieldId 0.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressInclude(ProgressIncludeBinding HiddenBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 for localFieldId 2.
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(ContentBinding HiddenBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 for localFieldId 3.
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoDescriptionInclude(VideoDescriptionIncludeBinding HiddenBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 for localFieldId 4.
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerCountDown(PlayerCountDownBinding HiddenBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 64 for localFieldId 6; bit 128 stays free for invalidateAll.
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubscriptionsInclude(SubscriptionsIncludeBinding HiddenBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 for localFieldId 1.
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass is set first, then each included binding gets the same owner, so the
        // whole screen follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayer.setLifecycleOwner(lifecycleOwner);
        this.portraitRestContent.setLifecycleOwner(lifecycleOwner);
        this.playlistProgress.setLifecycleOwner(lifecycleOwner);
        this.mainContent.setLifecycleOwner(lifecycleOwner);
        this.playlistContent.setLifecycleOwner(lifecycleOwner);
        this.fullscreenContent.setLifecycleOwner(lifecycleOwner);
        this.upNextItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and keeps no value.
        return true;
    }
}
