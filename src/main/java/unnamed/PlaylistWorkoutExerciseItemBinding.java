/*
 * Data binding for a playlist exercise card with no bound variables or observed fields, so its
 * only state is a one-bit dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class PlaylistWorkoutExerciseItemBinding extends ProgressIncludeBinding {
    /**
     * Maps the five card view ids to slot indices 1 through 5.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    public PlaylistWorkoutExerciseItemBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView ivPlaylistWorkoutExerciseItemCover, RoundedCornerLayout clPlaylistWorkoutExerciseItemCard, AppCompatTextView tvPlaylistWorkoutExerciseItemTitle, AppCompatTextView tvPlaylistWorkoutExerciseItemDescription, AppCompatTextView tvPlaylistWorkoutExerciseItemEquipment) {
        super(bindingComponent, root, ivPlaylistWorkoutExerciseItemCover, clPlaylistWorkoutExerciseItemCard, tvPlaylistWorkoutExerciseItemTitle, tvPlaylistWorkoutExerciseItemDescription, tvPlaylistWorkoutExerciseItemEquipment);
    }

    static {
        VIEW_ID_MAP.put(ViewIds3.clPlaylistWorkoutExerciseItemCard, 1);
        VIEW_ID_MAP.put(ViewIds3.ivPlaylistWorkoutExerciseItemCover, 2);
        VIEW_ID_MAP.put(ViewIds3.tvPlaylistWorkoutExerciseItemTitle, 3);
        VIEW_ID_MAP.put(ViewIds3.tvPlaylistWorkoutExerciseItemDescription, 4);
        VIEW_ID_MAP.put(ViewIds3.tvPlaylistWorkoutExerciseItemEquipment, 5);
    }

    @Override
    public final void executeBindings() {
        // Nothing is evaluated here because the card has no binding expressions; clearing the flag
        // is what ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings report true until the next
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled and keeps no value.
        return true;
    }
}
