/*
 * Runs the binding lifecycle for the player controls layout with a single dirty flag.
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view. Every access to the flag is synchronized on this.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ViewPlayerControlsBindingImpl extends ViewPlayerControlsBinding {
    /**
     * Only 0, meaning nothing pending, and 1, meaning a full rebind was requested, are ever
     * written.
     */
    public long mDirtyFlags;

    /**
     * Does not call invalidateAll, so the flag starts at 0.
     */
    public ViewPlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexVolumeOptionButton volumeOption, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlaylistOptionButton playlistOption, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPreviousOptionButton previousOption, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton playPauseOption, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexNextOptionButton nextOption) {
        super(bindingComponent, root, volumeOption, playlistOption, previousOption, playPauseOption, nextOption);
    }

    @Override
    public void invalidateAll() {
        // Writing under the lock lets a concurrent hasPendingBindings or executeBindings see the
        // new value.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduled pass can take the lock itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after invalidateAll this is true, and after executeBindings it is false
            // again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Reports any variable id as set, yet stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 ends the pending state that invalidateAll began.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
