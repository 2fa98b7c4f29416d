/*
 * Holds the mental exercise player's views for VideoPlayerBinding: the constructor finds each view
 * by id under root and binds the loading and missing-content layers to their own binding types.
 * The rebind cycle tracks one dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing any view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.valmedex.R;

/**
 * The mental exercise player (activity_mental_exercise): the layout binds no variables; the views
 * are looked up by id, and the two included layers are bound through their own layouts' bindings.
 */
public final class VideoPlayerBindingImpl extends VideoPlayerBinding {

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Arguments follow VideoPlayerBinding's constructor order. findViewById gives null for an
        // id not under root, and each cast throws ClassCastException if DataBindingUtil.bind
        // returns a different binding type.
        super(bindingComponent, root, root.findViewById(R.id.bsControlsSheet), root.findViewById(R.id.container),
                root.findViewById(R.id.playerContainer), root.findViewById(R.id.ivCoverImage),
                (LayoutPlayerLayerLoadingBinding) DataBindingUtil.bind(root.findViewById(R.id.loadingLayer)),
                (LayoutPlayerLayerMissingContentBinding) DataBindingUtil.bind(root.findViewById(R.id.missingContentLayer)),
                root.findViewById(R.id.loadingIndicator), root.findViewById(R.id.pbProgressCard),
                root.findViewById(R.id.playButton), root.findViewById(R.id.pvMediaVideo),
                root.findViewById(R.id.rewindButton), root.findViewById(R.id.sivCloseOption),
                root.findViewById(R.id.tvExerciseAuthor), root.findViewById(R.id.tvExerciseTitle),
                root.findViewById(R.id.tvProgressCardPercent));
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
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Any id and value are accepted and dropped, and true is reported.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
